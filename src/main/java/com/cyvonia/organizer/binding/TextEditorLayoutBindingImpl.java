/*
 * Concrete binding for the rich editor layout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree and collect the root and eleven id'd views
 * into a 12-slot array, and the private constructor casts those slots into the base fields. The
 * layout has no variables and no observables, so executeBindings only clears the dirty flags, and
 * invalidateAll just schedules a pass that writes nothing.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.google.android.material.appbar.AppBarLayout;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Binding for the rich editor layout. It has no variables, so it only captures views and never
 * writes to them.
 */
public class TextEditorLayoutBindingImpl extends TextEditorLayoutBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot that the constructor reads by number. Changing a slot here
        // means changing the matching cast below.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.editor, 3);
        sViewsWithIds.put(R.id.action_undo, 4);
        sViewsWithIds.put(R.id.action_redo, 5);
        sViewsWithIds.put(R.id.action_bold, 6);
        sViewsWithIds.put(R.id.action_italic, 7);
        sViewsWithIds.put(R.id.action_strikethrough, 8);
        sViewsWithIds.put(R.id.action_insert_bullets, 9);
        sViewsWithIds.put(R.id.action_insert_numbers, 10);
        sViewsWithIds.put(R.id.action_insert_link, 11);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set so the binding counts as pending at once; the constructor's
     * invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public TextEditorLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is what makes hasPendingBindings report false once a
        // pass has run.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the next executeBindings clears the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value just means a pass is pending; 0x2 carries no other meaning here.
            dirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so repeated calls
        // share one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the count passed to the base is 0), so this never reacts.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Receives the array built by mapBindings, indexed by the slots set in the static block.
     */
    private TextEditorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // slot 6 (bold) comes first and slot 4 (undo) comes eighth.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[9]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[8]
                , (ImageButton) bindings[4]
                , (AppBarLayout) bindings[1]
                , (RichEditor) bindings[3]
                , (Toolbar) bindings[2]
        );
        // Slot 0 is the root LinearLayout. Clearing its tag drops the marker mapBindings used to
        // find it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // Marks the binding pending so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
