/*
 * Wraps an included core layout in a card and passes the session down to it. setSession stores the
 * session, raises bit 0x1 and requests a rebind, and invalidateAll raises bit 0x2 and also
 * invalidates the child. executeBindings copies and clears the flags under the lock and forwards
 * the session to the child when either bit is set. It then runs the child's own pending bindings.
 * hasPendingBindings is true while this card or the child still has work left.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.session.Session;

/**
 * Card that wraps the included session_layout_core; its only job is to forward session to that
 * SessionLayoutCoreBinding binding.
 */
public class SpeakerSessionLayoutBindingImpl extends SpeakerSessionLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the CardView root at 0 and the included layout at 1 inside it; there are no
        // id lookups.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[]{"session_layout_core"}
                , new int[]{1}
                , new int[]{R.layout.session_layout_core});
        sViewsWithIds = null;
    }

    /**
     * Child binding from slot 1. mapBindings creates it from the include, and the constructor
     * registers it as contained.
     */
    @NonNull
    private final SessionLayoutCoreBinding included;
    @NonNull
    private final CardView cardView;
    private long mDirtyFlags = -1L;

    public SpeakerSessionLayoutBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2
                , sIncludes, sViewsWithIds));
    }

    private SpeakerSessionLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root,
                               Object[] _bindings) {
        // Local field count 0: changes inside the child are not observed as a field here, and
        // hasPendingBindings asks the child directly instead.
        super(_bindingComponent, _root, 0
        );
        this.included = (SessionLayoutCoreBinding) _bindings[1];
        // Registering the child lets its rebind requests go through this parent, so the child is
        // bound from this binding's executeBindings.
        setContainedBinding(this.included);
        this.cardView = (CardView) _bindings[0];
        this.cardView.setTag(null);
        setRootTag(_root);
        // Must run after included is assigned, because invalidateAll calls into the child.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, since it keeps its own flags.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind refreshes its views and not only the
        // forwarded session.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSession(Session session) {
        // A null session is stored as well and is passed to the child unchanged on the next pass.
        this.session = session;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.session);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Session session = this.session;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both a new session and a full invalidation forward the value, so after invalidateAll
            // the child receives the same session again.
            this.included.setSession(session);
        }
        // This always runs, so the child's own pending changes are applied on every pass of this
        // card.
        executeBindingsOn(this.included);
    }

    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): invalidateAll
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.session is handled. Any other id returns false.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.session == variableId) {
            setSession((com.cyvonia.organizer.data.session.Session) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
