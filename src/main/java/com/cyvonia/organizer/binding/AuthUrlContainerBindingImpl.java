/*
 * Binds the URL input container and routes the edit text's action to a replaceable Runnable.
 * Mapping puts the container at slot 0, the edit text at slot 1 by tag, and the other three views
 * at slots 2 to 4 by id. The constructor builds one ButtonClickListener around this object and
 * calls invalidateAll. The first rebind, driven by the full-rebind bit 0x2, hands that listener to
 * BindingAdapters.bindAction. Each later action calls onClick, which looks up the current
 * clickHandler and runs it.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.generated.callback.ButtonClickListener;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the server URL input and forwards the edit text's action to a click handler that may be
 * replaced at any time.
 */
public class AuthUrlContainerBindingImpl extends AuthUrlContainerBinding implements ButtonClickListener.ButtonClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id, not by tag, and their slots match the casts in the private
        // constructor. For example, base_url_layout at 4 becomes baseUrlLayout.
        sViewsWithIds.put(R.id.defaultUrl, 2);
        sViewsWithIds.put(R.id.toggleUrl, 3);
        sViewsWithIds.put(R.id.base_url_layout, 4);
    }
    private final LinearLayout container;
    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final Runnable mCallback;

    public AuthUrlContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AuthUrlContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 4 comes second and slots 2 and 3
        // come last.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Only the edit text and the container came from binding tags, so only their tags are
        // cleared.
        this.editText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Created once with source id 1. onClick ignores the id.
        mCallback = new ButtonClickListener(this, 1);
        // Runs after mCallback is assigned, because the rebind it requests passes mCallback to
        // bindAction.
        invalidateAll();
    }


    @Override
    public void setClickHandler(Runnable clickHandler) {
        // onClick reads this field at click time, so a new handler takes effect without a rebind.
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1 lies outside the 0x2 mask, so the rebind this requests does not attach the
            // listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Runnable clickHandler = this.clickHandler;

        // The callback object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindAction(this.editText, mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so only this call leads to bindAction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so nothing ever reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        boolean clickHandlerJavaLangObjectNull = false;
        Runnable clickHandler = this.clickHandler;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, a click does nothing.
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.run();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.clickHandler is accepted; other ids return false. A value that is not a Runnable
        // fails at the cast.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.clickHandler == variableId) {
            setClickHandler((Runnable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
