/*
 * Binds a Speaker to the speaker details screen. setSpeaker stores the speaker, raises dirty bit 1
 * and requests a rebind, and invalidateAll raises bit 2 instead. executeBindings copies and clears
 * the flags under the object lock. It then reads the short biography and five social links from
 * the current speaker and applies each link, the bio text and every visibility. The constructor
 * maps eight view slots from the layout, clears their tags and schedules the first full bind. The
 * dirty flags are the state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and every access to them happens inside synchronized(this).
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.speaker.Speaker;

/**
 * Shows a speaker's biography and social link buttons. Each one is hidden when its value is null.
 */
public class SpeakerDetailsLayoutBindingImpl extends SpeakerDetailsLayoutBinding {

    /**
     * No included layouts. Only the sessions list is found by id, at slot 7 of the 8 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its binding slot, so mapBindings can find the sessions list even though it
     * carries no binding tag. Filled once in the static block before any instance exists.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sessionsRecyclerView, 7);
    }

    /**
     * Bit 1 means the speaker was set and bit 2 means everything was invalidated. Starts at all
     * ones, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an eight-element array from the binding tags and the id
     * map. The private constructor then casts each slot to its view type, so the layout must keep
     * these slot types or the casts fail.
     */
    public SpeakerDetailsLayoutBindingImpl(DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, ViewDataBinding.mapBindings(bindingComp, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSpeaker(Speaker speaker) {
        // The field is written before the flag, so the pass that requestRebind schedules reads
        // this speaker. Passing null is accepted and leads to the all-hidden state on that pass.
        this.speaker = speaker;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers of the speaker property are told before the rebind is requested. The views
        // themselves change only later, in executeBindings.
        notifyPropertyChanged(com.cyvonia.organizer.BR.speaker);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read once at the start of the pass. All decisions below use this local
        // copy, which the method also extends with the null-check bits.
        long dirtyFlagsTemp;
        synchronized (this) {
            // Copy and clear under the lock, so a speaker set during binding triggers another
            // pass.
            dirtyFlagsTemp = dirtyFlags;
            dirtyFlags = 0;
        }
        // Every value starts null, false or 0. When mask 3 is clear none of them is read or
        // written, so the views keep whatever they showed before.
        String shortBiographyName = null;
        String github = null;
        String facebook = null;
        String website = null;
        String twitter = null;
        String linkedin = null;
        boolean speakerFacebookJavaLangStringNull = false;
        // The visibility ints default to 0, which equals View.VISIBLE. They are only applied
        // inside the mask 3 branch, where each is assigned first.
        int bioViewAndroidVisibilityVISIBLEBioViewAndroidVisibilityGONE = 0;
        boolean speakerWebsiteJavaLangStringNull = false;
        int linkedinButtonAndroidVisibilityVISIBLELinkedinButtonAndroidVisibilityGONE = 0;
        boolean speakerLinkedinJavaLangStringNull = false;
        int websiteButtonAndroidVisibilityVISIBLEWebsiteButtonAndroidVisibilityGONE = 0;
        boolean speakerTwitterJavaLangStringNull = false;
        boolean speakerShortBiographyJavaLangStringNull = false;
        int facebookButtonAndroidVisibilityVISIBLEFacebookButtonAndroidVisibilityGONE = 0;
        boolean speakerGithubJavaLangStringNull = false;
        // The speaker is read once into a local, so the whole pass uses one speaker even if
        // setSpeaker runs on another thread meanwhile.
        Speaker speaker = this.speaker;
        int githubButtonAndroidVisibilityVISIBLEGithubButtonAndroidVisibilityGONE = 0;
        int twitterButtonAndroidVisibilityVISIBLETwitterButtonAndroidVisibilityGONE = 0;

        // Mask 3 means the speaker was set or all was invalidated. Otherwise no view is touched.
        if ((dirtyFlagsTemp & 3) != 0) {


                // With a null speaker every string stays null. The bio and all five buttons then
                // end up GONE.
                if (speaker != null) {
                    // read speaker.shortBiography
                    shortBiographyName = speaker.getShortBiography();
                    // read speaker.github
                    github = speaker.getGithub();
                    // read speaker.facebook
                    facebook = speaker.getFacebook();
                    // read speaker.website
                    website = speaker.getWebsite();
                    // read speaker.twitter
                    twitter = speaker.getTwitter();
                    // read speaker.linkedin
                    linkedin = speaker.getLinkedin();
                }


                // read speaker.shortBiography != null
                speakerShortBiographyJavaLangStringNull = (shortBiographyName) != null;
                // read speaker.github != null
                speakerGithubJavaLangStringNull = (github) != null;
                // read speaker.facebook != null
                speakerFacebookJavaLangStringNull = (facebook) != null;
                // read speaker.website != null
                speakerWebsiteJavaLangStringNull = (website) != null;
                // read speaker.twitter != null
                speakerTwitterJavaLangStringNull = (twitter) != null;
                // read speaker.linkedin != null
                speakerLinkedinJavaLangStringNull = (linkedin) != null;
            // Each field records which way its null check went, as one of two bits in the local
            // copy. For example, bio sets 32 when non-null and 16 when null. The other pairs are
            // github 512/256, facebook 8192/4096, website 128/64, twitter 8/4 and linkedin
            // 2048/1024.
            if((dirtyFlagsTemp & 3) != 0) {
                dirtyFlagsTemp |= speakerShortBiographyJavaLangStringNull ? 32L : 16L;
            }
            if((dirtyFlagsTemp & 3) != 0) {
                dirtyFlagsTemp |= speakerGithubJavaLangStringNull ? 512L : 256L;
            }
            if((dirtyFlagsTemp & 3) != 0) {
                dirtyFlagsTemp |= speakerFacebookJavaLangStringNull ? 8192L : 4096L;
            }
            if((dirtyFlagsTemp & 3) != 0) {
                dirtyFlagsTemp |= speakerWebsiteJavaLangStringNull ? 128L : 64L;
            }
            if((dirtyFlagsTemp & 3) != 0) {
                dirtyFlagsTemp |= speakerTwitterJavaLangStringNull ? 8L : 4L;
            }
            if((dirtyFlagsTemp & 3) != 0) {
                dirtyFlagsTemp |= speakerLinkedinJavaLangStringNull ? 2048L : 1024L;
            }


                // read speaker.shortBiography != null ? View.VISIBLE : View.GONE
                bioViewAndroidVisibilityVISIBLEBioViewAndroidVisibilityGONE = ((speakerShortBiographyJavaLangStringNull)) ? (View.VISIBLE) : (View.GONE);
                // read speaker.github != null ? View.VISIBLE : View.GONE
                githubButtonAndroidVisibilityVISIBLEGithubButtonAndroidVisibilityGONE = ((speakerGithubJavaLangStringNull)) ? (View.VISIBLE) : (View.GONE);
                // read speaker.facebook != null ? View.VISIBLE : View.GONE
                facebookButtonAndroidVisibilityVISIBLEFacebookButtonAndroidVisibilityGONE = ((speakerFacebookJavaLangStringNull)) ? (View.VISIBLE) : (View.GONE);
                // read speaker.website != null ? View.VISIBLE : View.GONE
                websiteButtonAndroidVisibilityVISIBLEWebsiteButtonAndroidVisibilityGONE = ((speakerWebsiteJavaLangStringNull)) ? (View.VISIBLE) : (View.GONE);
                // read speaker.twitter != null ? View.VISIBLE : View.GONE
                twitterButtonAndroidVisibilityVISIBLETwitterButtonAndroidVisibilityGONE = ((speakerTwitterJavaLangStringNull)) ? (View.VISIBLE) : (View.GONE);
                // read speaker.linkedin != null ? View.VISIBLE : View.GONE
                linkedinButtonAndroidVisibilityVISIBLELinkedinButtonAndroidVisibilityGONE = ((speakerLinkedinJavaLangStringNull)) ? (View.VISIBLE) : (View.GONE);
        }

        // Each button gets its link, null included, then its visibility from the matching null
        // check.
        if ((dirtyFlagsTemp & 3) != 0) {

            com.cyvonia.organizer.ui.binding.BindingAdapters.bindLink(this.facebookButton, facebook);
            this.facebookButton.setVisibility(facebookButtonAndroidVisibilityVISIBLEFacebookButtonAndroidVisibilityGONE);
            com.cyvonia.organizer.ui.binding.BindingAdapters.bindLink(this.githubButton, github);
            this.githubButton.setVisibility(githubButtonAndroidVisibilityVISIBLEGithubButtonAndroidVisibilityGONE);
            com.cyvonia.organizer.ui.binding.BindingAdapters.bindLink(this.linkedInButton, linkedin);
            this.linkedInButton.setVisibility(linkedinButtonAndroidVisibilityVISIBLELinkedinButtonAndroidVisibilityGONE);
            com.cyvonia.organizer.ui.binding.BindingAdapters.bindLink(this.twitterButton, twitter);
            this.twitterButton.setVisibility(twitterButtonAndroidVisibilityVISIBLETwitterButtonAndroidVisibilityGONE);
            com.cyvonia.organizer.ui.binding.BindingAdapters.bindLink(this.websiteButton, website);
            this.websiteButton.setVisibility(websiteButtonAndroidVisibilityVISIBLEWebsiteButtonAndroidVisibilityGONE);
            // The biography goes into socialTitleText, and that view's visibility follows the bio
            // null check rather than any link. For example, a speaker with a bio and only a github
            // link shows socialTitleText and the github button, and the other four buttons are
            // GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialTitleText, shortBiographyName);
            this.socialTitleText.setVisibility(bioViewAndroidVisibilityVISIBLEBioViewAndroidVisibilityGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a flag raised by setSpeaker
        // on another thread is seen. The result is true from construction until the first
        // executeBindings clears the 2 set by the constructor.
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 2 alone. Mask 3 covers every field, so the earlier bits are not needed.
                dirtyFlags = 2;
        }
        // Called after the lock is released. The pass it requests copies and clears the flag set
        // here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    private SpeakerDetailsLayoutBindingImpl(DataBindingComponent bindingComp, View root, Object[] bindings) {
        // Slot 0 is the root scroll view and slot 7 the sessions list. No local fields are
        // observed.
        super(bindingComp, root, 0, (ImageButton) bindings[2], (ImageButton) bindings[5], (ImageButton) bindings[3],
                (ImageButton) bindings[4], (ImageButton) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[1]);
        // Clears the tags that mapBindings used to find these views.
        this.facebookButton.setTag(null);
        this.githubButton.setTag(null);
        this.linkedInButton.setTag(null);
        this.twitterButton.setTag(null);
        this.websiteButton.setTag(null);
        // The root scroll view is cast and kept only in this class, because the base constructor
        // receives only the buttons, the list and the text view.
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.socialTitleText.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first full bind once every view is assigned.
        invalidateAll();
    }

    /**
     * Root view from slot 0. It is assigned once in the constructor and is not read by
     * executeBindings.
     */
    private final NestedScrollView rootScroll;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.speaker == variableId) {
            setSpeaker((com.cyvonia.organizer.data.speaker.Speaker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
