/*
 * Binds one User to eleven profile inputs in both directions. setUser sets bit 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings snapshots and clears
 * the bits, copies every user field into its input on either bit, and attaches one inverse
 * listener per input only on 0x2. Those listeners write typed text back into whichever user is
 * bound at that moment. The constructor ends with invalidateAll, so the first pass always attaches
 * the watchers, and later setUser calls only refresh the text.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.user.User;

/**
 * Binds a User to editable profile inputs. Edits are written back through one inverse listener per
 * field.
 */
public class UpdateOrganizerFormBindingImpl extends com.cyvonia.organizer.binding.UpdateOrganizerFormBinding {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the ids listed here are looked up by id, and every other slot is found through its
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 12–18 are the TextInputLayout holders found by id. Slots 0–11 are tagged views
        // cast in the constructor.
        sViewsWithIds.put(R.id.holder_thumbnail_image_url, 12);
        sViewsWithIds.put(R.id.holder_icon_image_url, 13);
        sViewsWithIds.put(R.id.holder_facebook_url, 14);
        sViewsWithIds.put(R.id.holder_instragram_url, 15);
        sViewsWithIds.put(R.id.holder_avatar_url, 16);
        sViewsWithIds.put(R.id.holder_twitter_url, 17);
        sViewsWithIds.put(R.id.holder_google_plus_url, 18);
    }

    /**
     * Slot 0, the root LinearLayout, is held only so its tag can be cleared, and it is not
     * exposed.
     */
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each listener pushes text typed into its field back toward the user. All of them are
     * attached together, only on a full rebind.
     */
    private androidx.databinding.InverseBindingListener avatarUrlListener = new UpdateOrganizerFormAvatarUrlListener(this);
    /**
     * This listener and the ones below are created with this binding, so on every call they read
     * its current inputs and user rather than values captured at creation.
     */
    private androidx.databinding.InverseBindingListener contactListener = new UpdateOrganizerFormContactListener(this);
    private androidx.databinding.InverseBindingListener facebookUrlListener = new UpdateOrganizerFormFacebookUrlListener(this);
    private androidx.databinding.InverseBindingListener googlePlusUrlListener = new UpdateOrganizerFormGooglePlusUrlListener(this);
    /**
     * iconUrlListener is attached to iconImageUrlInput, and thumbnailUrlListener to
     * thumbnailImageUrlInput, despite their shorter names.
     */
    private androidx.databinding.InverseBindingListener iconUrlListener = new UpdateOrganizerFormIconImageUrlListener(this);
    private androidx.databinding.InverseBindingListener instagramUrlListener = new UpdateOrganizerFormInstagramUrlListener(this);
    private androidx.databinding.InverseBindingListener emailListener = new UpdateOrganizerFormEmailListener(this);
    private androidx.databinding.InverseBindingListener firstNameListener = new UpdateOrganizerFormFirstNameListener(this);
    private androidx.databinding.InverseBindingListener lastNameListener = new UpdateOrganizerFormLastNameListener(this);
    private androidx.databinding.InverseBindingListener thumbnailUrlListener = new UpdateOrganizerFormThumbnailImageUrlListener(this);
    private androidx.databinding.InverseBindingListener twitterUrlListener = new UpdateOrganizerFormTwitterUrlListener(this);
    /**
     * All bits start set, so a binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public UpdateOrganizerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the array size: slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private UpdateOrganizerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. For example, slot 9
        // comes first and slot 16 is the first layout. Swapping two slots of the same type
        // compiles and binds the wrong field.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        );
        // Only the twelve tagged views in slots 0–11 have their tags cleared. The seven holders in
        // slots 12–18 were found by id and are left as they are.
        this.avatarUrlInput.setTag(null);
        this.contactInput.setTag(null);
        this.facebookUrlInput.setTag(null);
        this.googlePlusUrlInput.setTag(null);
        this.iconImageUrlInput.setTag(null);
        this.instagramUrlInput.setTag(null);
        // rootLayout can only be assigned after super returns, because it is not a superclass
        // field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.thumbnailImageUrlInput.setTag(null);
        this.twitterUrlInput.setTag(null);
        // setRootTag lets this binding be found again from its root view.
        setRootTag(root);
        // Runs last, once every field it relies on is set. It replaces the initial -1 with 0x2 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending 0x1, but nothing is skipped, because 0x2
        // reaches every branch.
        synchronized (this) {
            // Bit 0x2 means a full rebind. Mask 0x3 includes it, so a full rebind also copies
            // every user field into the inputs, besides attaching listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This form has no child bindings, so its own flags are the whole answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so changes inside User reach the
        // inputs only when setUser is called again.
        return false;
    }

    @Override
    public void setUser(User User) {
        // The user is stored before the flag is set, so the pass that the flag triggers reads this
        // user.
        this.user = User;
        synchronized (this) {
            // Bit 0x1 refreshes the input texts without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that BR.user changed. The inputs
        // themselves change only in the later pass.
        notifyPropertyChanged(com.cyvonia.organizer.BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setUser that arrives during this pass sets a
        // fresh bit and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // user is read once, so all eleven getters query the same object even if setUser runs
        // meanwhile.
        com.cyvonia.organizer.data.user.User user = this.user;
        java.lang.String userIconImageUrl = null;
        java.lang.String userInstagramUrl = null;
        java.lang.String userThumbnailImageUrl = null;
        java.lang.String userFacebookUrl = null;
        java.lang.String userEmail = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userGooglePlusUrl = null;
        java.lang.String userContact = null;
        java.lang.String userAvatarUrl = null;
        java.lang.String userTwitterUrl = null;

        // With user null every local stays null. Each input is then passed null instead of keeping
        // the previous user's text.
        if ((dirtyFlags & 0x3L) != 0) {



                // Worked example: after construction the flags are 0x2, and setUser(u) makes them
                // 0x3, so one pass copies u's fields and attaches the watchers. A later setUser(v)
                // leaves only 0x1, which copies v's fields and nothing else.
                if (user != null) {
                    // read user.iconImageUrl
                    userIconImageUrl = user.getIconImageUrl();
                    // read user.instagramUrl
                    userInstagramUrl = user.getInstagramUrl();
                    // read user.thumbnailImageUrl
                    userThumbnailImageUrl = user.getThumbnailImageUrl();
                    // read user.facebookUrl
                    userFacebookUrl = user.getFacebookUrl();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.googlePlusUrl
                    userGooglePlusUrl = user.getGooglePlusUrl();
                    // read user.contact
                    userContact = user.getContact();
                    // read user.avatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                    // read user.twitterUrl
                    userTwitterUrl = user.getTwitterUrl();
                }
        }
        // All fields are written together, so one setUser call refreshes every input, even those
        // whose value did not change.
        if ((dirtyFlags & 0x3L) != 0) {

                // setText skips an input whose text already equals the value. Pushing back text
                // that a listener just stored therefore neither moves the cursor nor fires the
                // watcher again.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarUrlInput, userAvatarUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, userContact);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facebookUrlInput, userFacebookUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.googlePlusUrlInput, userGooglePlusUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconImageUrlInput, userIconImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instagramUrlInput, userInstagramUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, userEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, userFirstName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, userLastName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thumbnailImageUrlInput, userThumbnailImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twitterUrlInput, userTwitterUrl);
        }
        // Runs only on a full rebind (bit 0x2). A plain setUser does not add watchers again.
        if ((dirtyFlags & 0x2L) != 0) {



                // setTextWatcher removes the watcher it attached earlier to the same input before
                // adding the new one, so repeated full rebinds do not stack listeners. Because the
                // three callbacks are null, only the listener's onChange runs, and it runs on
                // every text change.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.avatarUrlInput, null, null, null, avatarUrlListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInput, null, null, null, contactListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.facebookUrlInput, null, null, null, facebookUrlListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.googlePlusUrlInput, null, null, null, googlePlusUrlListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.iconImageUrlInput, null, null, null, iconUrlListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.instagramUrlInput, null, null, null, instagramUrlListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
                // emailInput alone gets these two further calls, and they run only in this
                // full-rebind branch.
                b.a.a.a.a.a.a_2.a(this.emailInput, true, null, false);
                b.a.a.a.a.a.b_2.a(this.emailInput, "email", null, false);
                // Each remaining input gets the listener for its own user property, so pairing a
                // listener with the wrong input would write that text into the wrong property.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thumbnailImageUrlInput, null, null, null, thumbnailUrlListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.twitterUrlInput, null, null, null, twitterUrlListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.user. For example, setVariable(BR.track, t) returns false here and
        // leaves the bound user unchanged.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.user == variableId) {
            setUser((com.cyvonia.organizer.data.user.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
