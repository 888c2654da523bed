package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.ui.binding.ImageBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AboutEventFragmentBindingImpl extends AboutEventFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: tagged views use 0 to 5, the included about_event_detail layout sits at 6
        // inside slot 4 (swipeRefresh), and app_bar and toolbar, found by id, take 7 and 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(4
                , new String[]{"about_event_detail"}
                , new int[]{6}
                , new int[]{R.layout.about_event_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    @NonNull
    private final ImageView header;
    @NonNull
    private final ImageView thumbnail;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll resets it to the full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public AboutEventFragmentBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The slot count 9 must match the sIncludes size and cover the highest index cast below,
        // which is 8.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9
                , sIncludes, sViewsWithIds));
    }

    private AboutEventFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                   Object[] _bindings) {
        // Local field count 1: the included binding is watched as local field 0 and handled in
        // onFieldChange.
        super(_bindingComponent, _root, 1
                , (AppBarLayout) _bindings[7]
                , (CollapsingToolbarLayout) _bindings[1]
                , (AboutEventDetailBinding) _bindings[6]
                , (CoordinatorLayout) _bindings[0]
                , (FrameLayout) _bindings[5]
                , (SwipeRefreshLayout) _bindings[4]
                , (Toolbar) _bindings[8]
        );
        // Tags used to find these views during mapping are cleared once the views are stored.
        // setRootTag then marks the root as belonging to this binding.
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        // header and thumbnail are private to this class, and only executeBindings writes to them.
        this.header = (ImageView) _bindings[2];
        this.header.setTag(null);
        this.thumbnail = (ImageView) _bindings[3];
        this.thumbnail.setTag(null);
        this.contentFrame.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding runs
        // it through executeBindingsOn.
        if (aboutEventDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The child is invalidated as well, so a full rebind reaches the included views too.
        aboutEventDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the included detail binding. Any other id is unobserved and returns false,
     * which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((AboutEventDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(AboutEventDetailBinding aboutEventDetail, int fieldId) {
        // A whole-object change of the included binding marks bit 0x1; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The field is written before bit 0x4 is set, so a pass that sees the bit also reads the new
     * event. notifyPropertyChanged tells this binding's observers about BR.event.
     */
    @Override
    public void setEvent(Event event) {
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.event);
        super.requestRebind();
    }

    @Override
    public void setCopyright(Copyright copyright) {
        this.copyright = copyright;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.copyright);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The shared flags are copied and zeroed in one locked step. A setter that runs during
        // this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evenNameString = null;
        Copyright copyright = this.copyright;
        java.lang.String eventLargeImageUrlString = null;
        java.lang.String eventLogoUrl = null;
        boolean eventLogoUrlJavaLangObjectNull = false;
        Event event = this.event;

        // Mask 0xc: event-derived values are recomputed only when event changes or on a full
        // invalidation; with no event they all become null.
        if ((dirtyFlags & 0xcL) != 0) {


            if (event != null) {
                // read event.getLogoUrl()
                eventLogoUrl = event.getLogoUrl();
                // read event.getName()
                evenNameString = event.getName();
                // read event.getLargeImageUrl()
                eventLargeImageUrlString = event.getLargeImageUrl();
            }


            // read event.getLogoUrl() != null
            eventLogoUrlJavaLangObjectNull = (eventLogoUrl) != (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if (eventLogoUrlJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.aboutEventDetail.setCopyright(copyright);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no event, the title is set to null and both image loaders receive a null URL
            // along with their drawable resource.
            this.collapsingToolbar.setTitle(evenNameString);
            this.aboutEventDetail.setEvent(event);
            // getDrawableFromResource resolves the drawable through the header view's context
            // before it is passed to the loader.
            ImageBindingAdapter.loadHeaderImage(this.header, eventLargeImageUrlString, getDrawableFromResource(header, R.drawable.header));
            // The thumbnail is GONE, taking no space, when there is no logo URL, which includes
            // the case of no bound event; loadImage is still called with the null URL.
            this.thumbnail.setVisibility(eventLogoUrlJavaLangObjectNull ? View.VISIBLE : View.GONE);
            ImageBindingAdapter.loadImage(this.thumbnail, eventLogoUrl, getDrawableFromResource(thumbnail, R.drawable.ic_photo_shutter));
        }
        // This runs outside the dirty checks, so the child's own pending changes are applied on
        // every pass of this binding.
        executeBindingsOn(this.aboutEventDetail);
    }

    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): copyright
        flag 2 (0x4L): event
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): event.getLogoUrl() == null
        flag 5 (0x20L): event.getLogoUrl() != null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.event == variableId) {
            setEvent((com.cyvonia.organizer.data.event.Event) variable);
        } else if (com.cyvonia.organizer.BR.copyright == variableId) {
            setCopyright((com.cyvonia.organizer.data.copyright.Copyright) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
