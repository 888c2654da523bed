/*
 * Shows a rich-text editor preloaded with the HTML argument and wires its toolbar buttons to the
 * editor's formatting calls and to a link prompt. On save it posts the edited HTML as a fragment
 * result, then dismisses itself. newInstance is how the starting text is passed, since the view
 * reads it back from the arguments.
 */
package com.cyvonia.organizer.core.event.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TextEditorLayoutBinding;

/**
 * The rich-text editor of an event's description (text_editor_layout), full screen. Save hands
 * the HTML back to the fragment that showed it, as the fragment result RESULT under HTML.
 */
public class TextEditorFragment extends DialogFragment {

    /**
     * The request key a caller listens on; HTML is the key of the text in both the arguments and
     * the result.
     */
    public static final String RESULT = "text_editor";
    public static final String HTML = "html";

    public static TextEditorFragment newInstance(String html) {
        TextEditorFragment fragment = new TextEditorFragment();
        Bundle arguments = new Bundle();
        arguments.putString(HTML, html);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title and applies the app's own theme to the dialog.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextEditorLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.text_editor_layout, container, false);
        String html = requireArguments().getString(HTML);
        // A missing description, as on a new event, starts the editor empty instead of passing
        // null.
        binding.editor.setHtml(html == null ? "" : html);
        binding.actionUndo.setOnClickListener(v -> binding.editor.undo());
        binding.actionRedo.setOnClickListener(v -> binding.editor.redo());
        binding.actionBold.setOnClickListener(v -> binding.editor.setBold());
        binding.actionItalic.setOnClickListener(v -> binding.editor.setItalic());
        binding.actionStrikethrough.setOnClickListener(v -> binding.editor.setStrikeThrough());
        binding.actionInsertBullets.setOnClickListener(v -> binding.editor.setBullets());
        binding.actionInsertNumbers.setOnClickListener(v -> binding.editor.setNumbers());
        binding.actionInsertLink.setOnClickListener(v -> {
            EditText url = new EditText(requireContext());
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.l3_insert_link)
                    .setView(url)
                    .setPositiveButton(android.R.string.ok, (dialog, which) ->
                            binding.editor.insertLink(url.getText().toString(), url.getText().toString()))
                    .show();
        });
        binding.toolbar.inflateMenu(R.menu.smain_save);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            Bundle result = new Bundle();
            result.putString(HTML, binding.editor.getHtml());
            // Set on the manager that showed the dialog, which is where the showing fragment
            // registered its listener; the dialog is dismissed only after the result is posted.
            getParentFragmentManager().setFragmentResult(RESULT, result);
            dismiss();
            return true;
        });
        return binding.getRoot();
    }
}
