/*
 * Binds a session card whose background tint follows a per-session favorite flag held by the view
 * model, and passes the session to an included core binding. setSession and setViewModel record
 * dirty bits and request a rebind. executeBindings later reads and clears those bits under the
 * lock and looks up the ObservableBoolean for the session id. It registers that boolean so a
 * toggle marks bit 0x1 through onFieldChange, then pushes the color and the session down. The
 * included binding is flushed at the end of each pass, and invalidateAll resets this binding and
 * its child together.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.core.session.list.SessionViewModel;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Binds a Session card: the background tint comes from the view model's favorite state, and the
 * Session is forwarded to the included core layout.
 */
public class SessionLayoutBindingImpl extends SessionLayoutBinding {


    /**
     * The include table tells mapBindings to build the core layout's binding into slot 1 of the
     * array it returns.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Two slots: the card root at 0, which itself includes session_layout_core at 1. There are
        // no id-only views.
        includes = new IncludedLayouts(
                2);
        includes.setIncludes(0,
                new String[]{"session_layout_core"},
                new int[]{1},
                new int[]{R.layout.session_layout_core});
        viewIds = null;
    }

    private final CardView mboundView0;
    private final SessionLayoutCoreBinding mboundView01;

    /**
     * -1 marks every bit as pending, but the constructor's invalidateAll replaces it with 0x8
     * before any pass runs.
     */
    private long dirtyFlags = -1L;
    public SessionLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns a two-entry array: the CardView at 0 and
        // the included core binding at 1, which the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewIds));
    }

    @Override
    public void setSession(Session session) {
        this.session = session;
        // The field is written before the lock is taken; only the flag update is synchronized,
        // because executeBindings reads and clears dirtyFlags under the same lock.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.session);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Working on a local snapshot keeps any bit set during this pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Session session = this.session;
        SessionViewModel viewModel = this.viewModel;
        int viewModelIsFavoriteColor = 0;
        boolean isFavorite = false;

        // 0xf covers the favorite observable (0x1), session (0x2), view model (0x4) and full
        // rebind (0x8). Any of them re-reads the favorite flag, because its key is the session id.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean viewModelIsFavorite = null;
            // read session.id
            Long sessionId = session != null ? session.getId() : null;

            // read viewModel.isFavorite(session.id)
            if (viewModel != null) {
                // A null session passes a null id straight to the view model.
                viewModelIsFavorite = viewModel.isFavorite(sessionId);
            }
            // Swaps the observed ObservableBoolean in local field 0, so a later toggle arrives
            // through onChangeViewModelFavorite(). Passing null stops observing.
            updateRegistration(0, viewModelIsFavorite);

            // A null view model leaves isFavorite false.
            if (viewModelIsFavorite != null) {
                isFavorite = viewModelIsFavorite.get();
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(isFavorite) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.isFavorite(session.id) ? @color/blue_200 : 0
            if (isFavorite) {
                // A favorite gets blue_200; otherwise the color stays 0, which is a fully
                // transparent ARGB value.
                viewModelIsFavoriteColor = getColorFromResource(mboundView0, R.color.blue_200);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // This runs for every bit in 0xf, including a non-favorite whose color stays 0, so an
            // earlier tint is replaced when the flag turns false.
            BindingAdapters.setCardBackground(this.mboundView0, viewModelIsFavoriteColor);
        }
        // 0xa means the session changed or a full rebind was requested. A favorite or view-model
        // change alone does not re-push the session.
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView01.setSession(session);
        }
        // Runs the included binding's pending work synchronously inside this pass, so its text
        // changes land together with the card tint.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in the included one counts, so a caller waiting on this
        // also waits for the child.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces all earlier bits with the single full-rebind bit,
            // which both the 0xf and 0xa masks contain.
            dirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so its text, visibility and drawables are redone along
        // with the tint.
        mboundView01.invalidateAll();
        requestRebind();
    }

    private SessionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used at index 0 for the favorite ObservableBoolean that
        // executeBindings registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (SessionLayoutCoreBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // A full rebind from the start means the tint and the session are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void setViewModel(SessionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 marks the view model as changed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelFavorite(ObservableBoolean ViewModelFavorite, int FieldId) {
        switch (FieldId) {
            // A change of the observed boolean sets 0x1, which the 0xf check in executeBindings()
            // picks up.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; the cast relies on updateRegistration(0, ...) having
                // registered an ObservableBoolean there.
                return onChangeViewModelFavorite((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatch is by BR id; a value of the wrong type throws ClassCastException, and an
        // unknown id changes nothing and returns false.
        if (BR.session == variableId) {
            setSession((Session) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SessionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
