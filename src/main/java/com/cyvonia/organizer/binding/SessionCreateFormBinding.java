/*
 * Declares the views of a session create form together with the Session they edit. There are
 * eleven TextInputEditText inputs, four TextInputLayout wrappers for the audio, video, signup and
 * slides URL inputs, and a state spinner. A subclass passes the views through the constructor and
 * implements setSession. Inverse listeners in the package, such as the audio URL one, read the
 * inputs and write back into session.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.session.Session;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the session form: text inputs with their layouts, the state spinner and the bound
 * Session model.
 */
public abstract class SessionCreateFormBinding extends ViewDataBinding {
    public final TextInputEditText titleInput;
    /**
     * Only the four URL inputs have their wrapping layout exposed. The other inputs are reachable
     * only as edit texts.
     */
    public final TextInputLayout audioUrlLayout;
    public final TextInputEditText longAbstractInput;
    public final TextInputEditText audioUrlInput;
    public final TextInputEditText videoUrlInput;
    public final TextInputEditText signupUrlInput;
    public final TextInputEditText subtitleInput;
    public final TextInputEditText levelInput;
    public final TextInputEditText languageInput;
    public final TextInputLayout signupUrlLayout;
    public final TextInputEditText slidesUrlInput;
    public final TextInputLayout slidesUrlLayout;
    /**
     * The only view here that is not text-based. It is passed thirteenth, between slidesUrlLayout
     * and shortAbstractInput.
     */
    public final AppCompatSpinner stateSpinner;
    public final TextInputEditText shortAbstractInput;
    public final TextInputEditText commentsInput;
    public final TextInputLayout videoUrlLayout;
    /**
     * Protected and non-final so the subclass setter can replace it, and so package listeners such
     * as SessionCreateFormAudioUrlListener can read it. It stays null until setSession runs, and
     * while it is null those listeners drop edits.
     */
    protected Session session;

    /**
     * Sixteen views arrive in this exact order from the subclass. Many share the type
     * TextInputEditText, so a reordering compiles and silently binds the wrong fields.
     */
    protected SessionCreateFormBinding(Object component, View root, int localFieldCount,
            TextInputEditText titleInput,
            TextInputLayout audioUrlLayout,
            TextInputEditText longAbstractInput,
            TextInputEditText audioUrlInput,
            TextInputEditText videoUrlInput,
            TextInputEditText signupUrlInput,
            TextInputEditText subtitleInput,
            TextInputEditText levelInput,
            TextInputEditText languageInput,
            TextInputLayout signupUrlLayout,
            TextInputEditText slidesUrlInput,
            TextInputLayout slidesUrlLayout,
            AppCompatSpinner stateSpinner,
            TextInputEditText shortAbstractInput,
            TextInputEditText commentsInput,
            TextInputLayout videoUrlLayout) {
        // ViewDataBinding takes the count of observed local fields from the subclass. This base
        // class observes nothing itself.
        super(component, root, localFieldCount);
        this.titleInput = titleInput;
        this.audioUrlLayout = audioUrlLayout;
        this.longAbstractInput = longAbstractInput;
        this.audioUrlInput = audioUrlInput;
        this.videoUrlInput = videoUrlInput;
        this.signupUrlInput = signupUrlInput;
        this.subtitleInput = subtitleInput;
        this.levelInput = levelInput;
        this.languageInput = languageInput;
        this.signupUrlLayout = signupUrlLayout;
        this.slidesUrlInput = slidesUrlInput;
        this.slidesUrlLayout = slidesUrlLayout;
        this.stateSpinner = stateSpinner;
        this.shortAbstractInput = shortAbstractInput;
        this.commentsInput = commentsInput;
        this.videoUrlLayout = videoUrlLayout;
    }

    /**
     * Supplies the Session model the form fields bind to.
     */
    public abstract void setSession(Session session);
}
