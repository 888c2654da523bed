/*
 * Turns one User into the profile detail views. setUser stores the user, sets bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings then reads every user field once,
 * derives texts and View visibilities, and writes them to the views. Branch outcomes are recorded
 * as extra bits on a local copy of the flags, and a four-step chain folds contact and the four
 * social links into one visibility for the links card. Static icons are applied only on a full
 * rebind, while texts, visibilities and the avatar are refreshed on either bit.
 */
package com.cyvonia.organizer.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.user.User;
import com.cyvonia.organizer.ui.binding.ImageBindingAdapter;
import com.cyvonia.organizer.utils.DateFormatter;

/**
 * Binds a User to the profile layout. Bit 1 means the user changed and bit 2 means a full rebind.
 * All other bits only record which null or verified branch one executeBindings pass took.
 */
public class OrganizerDetailLayoutBindingImpl extends OrganizerDetailLayoutBinding {
    /**
     * There are no included layouts and no id-only views, so every bound view is found by its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the object reports pending work at once. The constructor's
     * invalidateAll then replaces this value with 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Wraps the contact and social link rows. Its visibility comes from the link chain in
     * executeBindings.
     */
    private final CardView cardView;
    private final TextView detailsView;
    private final TextView joinedView;
    private final NestedScrollView scrollView;
    /**
     * Shows either the verified or the not-verified string resource.
     */
    private final TextView verifiedView;

    public OrganizerDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots, indices 0 to 12, one per tagged view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setUser(User user) {
        // The user is stored before bit 1 is set, so the queued rebind reads the new value.
        this.user = user;
        synchronized (this) {
            // Bit 1 is or-ed in, so a full rebind that is already pending stays pending, and both
            // are handled in one pass.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.user);
        super.requestRebind();
    }

    /**
     * The steps run in a fixed order: snapshot the flags, read the user, compute values and branch
     * bits, fold the link chain, then write the views. Later steps read bits that earlier ones
     * set.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock. A setUser during the pass sets bit 1 again and queues
        // another pass.
        synchronized (this) {
            // Branch bits added below go only into this local copy, so the field stays 0 until
            // setUser or invalidateAll runs again.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User user = this.user;
        // contact and instagramUrl start as null because the link chain reads them even when mask
        // 3 is clear.
        String contact = null;
        String instagramUrl = null;
        // Both branches of the mask test below assign these locals, so each has a value before the
        // link chain and the setters use it.
        String twitterUrl;
        String facebookUrl;
        String email;
        String details;
        String googlePlusUrl;
        String avatarUrl;
        String verifiedText;
        String joinedText;
        boolean facebookNotNull;
        int verifiedVisibility;
        int instagramVisibility;
        int googleVisibility;
        int contactVisibility;
        int twitterVisibility;
        int detailsVisibility;
        int facebookVisibility;
        // Mask 3 covers a user change or a full rebind. A null user leaves every string null and
        // isVerified false.
        if ((mDirtyFlags & 3L) != 0L) {
            String createdAt;
            boolean isVerified;
            // Every getter is called once per pass, even for fields whose rows end up hidden.
            if (user != null) {
                instagramUrl = user.getInstagramUrl();
                createdAt = user.getCreatedAt();
                facebookUrl = user.getFacebookUrl();
                email = user.getEmail();
                // A null user keeps isVerified false, so it shows the not-verified string and
                // leaves sinceText visible.
                isVerified = user.isVerified();
                details = user.getDetails();
                googlePlusUrl = user.getGooglePlusUrl();
                avatarUrl = user.getAvatarUrl();
                contact = user.getContact();
                twitterUrl = user.getTwitterUrl();
            } else {
                twitterUrl = null;
                createdAt = null;
                facebookUrl = null;
                email = null;
                details = null;
                googlePlusUrl = null;
                avatarUrl = null;
                contact = null;
                isVerified = false;
            }
            if ((mDirtyFlags & 3) != 0) {
                if (isVerified) {
                    mDirtyFlags |= 32 | 134217728;
                } else {
                    mDirtyFlags |= 16 | 67108864;
                }
            }
            boolean instagramNull = instagramUrl == null;
            // The same pattern applies to every user, and the result feeds only joinedText below.
            String joinedDate = DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", createdAt);
            // Facebook is tested both ways: facebookNotNull seeds the link chain, and facebookNull
            // drives the Facebook row's visibility.
            facebookNotNull = facebookUrl != null;
            boolean facebookNull = facebookUrl == null;
            Resources resources;
            int verifiedRes;
            // Both branches take resources from verifiedView. Only the string id differs.
            if (isVerified) {
                resources = this.verifiedView.getResources();
                verifiedRes = R.string.verified;
            } else {
                resources = this.verifiedView.getResources();
                verifiedRes = R.string.not_verified;
            }
            verifiedText = resources.getString(verifiedRes);
            // 8 and 0 are View.GONE and View.VISIBLE. sinceText is hidden for verified users and
            // shown otherwise.
            verifiedVisibility = isVerified ? 8 : 0;
            boolean detailsNull = details == null;
            boolean googleNull = googlePlusUrl == null;
            boolean contactNull = contact == null;
            boolean twitterNull = twitterUrl == null;
            // These branch bits are read only by the link chain below, so they must be set before
            // it runs.
            if ((mDirtyFlags & 3) != 0) {
                if (instagramNull) {
                    mDirtyFlags |= 8192;
                } else {
                    mDirtyFlags |= 4096;
                }
            }
            if ((mDirtyFlags & 3) != 0) {
                // Bit 256, meaning Facebook is unset, is the bit the link chain tests first.
                if (facebookNotNull) {
                    mDirtyFlags |= 512;
                } else {
                    mDirtyFlags |= 256;
                }
            }
            if ((mDirtyFlags & 3) != 0) {
                if (facebookNull) {
                    mDirtyFlags |= 524288;
                } else {
                    mDirtyFlags |= 262144;
                }
            }
            if ((mDirtyFlags & 3) != 0) {
                if (detailsNull) {
                    mDirtyFlags |= 2048;
                } else {
                    mDirtyFlags |= 1024;
                }
            }
            if ((mDirtyFlags & 3) != 0) {
                if (googleNull) {
                    mDirtyFlags |= 2097152;
                } else {
                    mDirtyFlags |= 1048576;
                }
            }
            if ((mDirtyFlags & 3) != 0) {
                if (contactNull) {
                    mDirtyFlags |= 128;
                } else {
                    mDirtyFlags |= 64;
                }
            }
            if ((mDirtyFlags & 3) != 0) {
                if (twitterNull) {
                    mDirtyFlags |= 8;
                } else {
                    mDirtyFlags |= 4;
                }
            }
            // Each row is hidden (8) exactly when its own field is null. For example, a user with
            // details but no Google+ URL gets detailsVisibility 0 and googleVisibility 8.
            instagramVisibility = instagramNull ? 8 : 0;
            // With createdAt set this yields "Joined: " followed by the formatted time and date.
            joinedText = "Joined: " + joinedDate;
            googleVisibility = googleNull ? 8 : 0;
            contactVisibility = contactNull ? 8 : 0;
            twitterVisibility = twitterNull ? 8 : 0;
            detailsVisibility = detailsNull ? 8 : 0;
            facebookVisibility = facebookNull ? 8 : 0;
        } else {
            // With neither bit 1 nor bit 2 set, none of the view setters below run, so these
            // defaults only satisfy definite assignment.
            twitterUrl = null;
            googlePlusUrl = null;
            details = null;
            joinedText = null;
            verifiedText = null;
            avatarUrl = null;
            facebookUrl = null;
            email = null;
            facebookNotNull = false;
            detailsVisibility = 0;
            twitterVisibility = 0;
            googleVisibility = 0;
            facebookVisibility = 0;
            contactVisibility = 0;
            verifiedVisibility = 0;
            instagramVisibility = 0;
        }
        // The links card stays visible while any contact or social link is set.
        boolean hasLinks = (mDirtyFlags & 256) != 0 && contact != null;
        // Example with only twitterUrl set: Facebook unset sets bit 256, but contact is null, so
        // hasLinks is false and bit 16777216 is set. twitterUrl then makes hasLinksOrTwitter true,
        // which carries through Google+ and Instagram, giving cardVisibility 0. Each step reads
        // the previous step's false bit, so the order must stay.
        if ((mDirtyFlags & 3) != 0) {
            if (facebookNotNull) {
                hasLinks = true;
            }
            if ((mDirtyFlags & 3) != 0) {
                // Bit 16777216 records that neither contact nor Facebook is set, which lets the
                // next step fall through to Twitter.
                if (hasLinks) {
                    mDirtyFlags |= 33554432;
                } else {
                    mDirtyFlags |= 16777216;
                }
            }
        } else {
            hasLinks = false;
        }
        // This is true when nothing earlier was found but Twitter is set. The block below then
        // or-s in hasLinks.
        boolean hasLinksOrTwitter = (mDirtyFlags & 16777216) != 0 && twitterUrl != null;
        if ((mDirtyFlags & 3) != 0) {
            // Once an earlier link has been found, the result stays true whatever Twitter holds.
            if (hasLinks) {
                hasLinksOrTwitter = true;
            }
            if ((mDirtyFlags & 3) != 0) {
                if (hasLinksOrTwitter) {
                    mDirtyFlags |= 131072;
                } else {
                    mDirtyFlags |= 65536;
                }
            }
        } else {
            hasLinksOrTwitter = false;
        }
        // Same pattern for Google+: bit 65536 means contact, Facebook and Twitter are all null.
        boolean hasLinksOrGooglePlus = (mDirtyFlags & 65536) != 0 && googlePlusUrl != null;
        if ((mDirtyFlags & 3) != 0) {
            if (hasLinksOrTwitter) {
                hasLinksOrGooglePlus = true;
            }
            if ((mDirtyFlags & 3) != 0) {
                if (hasLinksOrGooglePlus) {
                    mDirtyFlags |= 8388608;
                } else {
                    mDirtyFlags |= 4194304;
                }
            }
        } else {
            hasLinksOrGooglePlus = false;
        }
        // Last step: bit 4194304 means the first four are all null, so Instagram alone decides.
        boolean hasLinksOrInstagram = (mDirtyFlags & 4194304) != 0 && instagramUrl != null;
        int cardVisibility;
        if ((mDirtyFlags & 3) != 0) {
            // Example with all five links null: bits 256, 16777216, 65536 and 4194304 are set in
            // turn, every flag stays false, bit 16384 is set and cardVisibility becomes 8.
            if (hasLinksOrGooglePlus) {
                hasLinksOrInstagram = true;
            }
            if ((mDirtyFlags & 3) != 0) {
                if (hasLinksOrInstagram) {
                    mDirtyFlags |= 32768;
                } else {
                    mDirtyFlags |= 16384;
                }
            }
            // The card is GONE only when contact, Facebook, Twitter, Google+ and Instagram are all
            // null. Email and details never count.
            cardVisibility = hasLinksOrInstagram ? 0 : 8;
        } else {
            // With mask 3 clear the card setter is skipped, so this value is never applied.
            cardVisibility = 0;
        }
        // These drawables don't depend on the user, so they are set only on a full rebind (bit 2).
        if ((mDirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.joinedView, getDrawableFromResource(this.joinedView, R.drawable.ic_clock));
            TextViewBindingAdapter.setDrawableLeft(this.joinedView, getDrawableFromResource(this.joinedView, R.drawable.ic_clock));
            TextViewBindingAdapter.setDrawableStart(this.verifiedView, getDrawableFromResource(this.verifiedView, R.drawable.ic_server_sync));
            TextViewBindingAdapter.setDrawableLeft(this.verifiedView, getDrawableFromResource(this.verifiedView, R.drawable.ic_server_sync));
            TextViewBindingAdapter.setDrawableStart(this.detailsView, getDrawableFromResource(this.detailsView, R.drawable.ic_info));
            TextViewBindingAdapter.setDrawableLeft(this.detailsView, getDrawableFromResource(this.detailsView, R.drawable.ic_info));
            TextViewBindingAdapter.setDrawableStart(this.nameText, getDrawableFromResource(this.nameText, R.drawable.ic_contact));
            TextViewBindingAdapter.setDrawableLeft(this.nameText, getDrawableFromResource(this.nameText, R.drawable.ic_contact));
            TextViewBindingAdapter.setDrawableStart(this.lastNameText, getDrawableFromResource(this.lastNameText, R.drawable.ic_email));
            TextViewBindingAdapter.setDrawableLeft(this.lastNameText, getDrawableFromResource(this.lastNameText, R.drawable.ic_email));
            TextViewBindingAdapter.setDrawableStart(this.emailText, getDrawableFromResource(this.emailText, R.drawable.ic_facebook));
            TextViewBindingAdapter.setDrawableLeft(this.emailText, getDrawableFromResource(this.emailText, R.drawable.ic_facebook));
            TextViewBindingAdapter.setDrawableStart(this.typeText, getDrawableFromResource(this.typeText, R.drawable.ic_google_plus));
            TextViewBindingAdapter.setDrawableLeft(this.typeText, getDrawableFromResource(this.typeText, R.drawable.ic_google_plus));
            TextViewBindingAdapter.setDrawableStart(this.priceText, getDrawableFromResource(this.priceText, R.drawable.ic_instagram));
            TextViewBindingAdapter.setDrawableLeft(this.priceText, getDrawableFromResource(this.priceText, R.drawable.ic_instagram));
            TextViewBindingAdapter.setDrawableStart(this.quantityText, getDrawableFromResource(this.quantityText, R.drawable.ic_twitter));
            TextViewBindingAdapter.setDrawableLeft(this.quantityText, getDrawableFromResource(this.quantityText, R.drawable.ic_twitter));
        }
        // Inherited view fields show other data than their names suggest. nameText shows the
        // contact, lastNameText the email, emailText Facebook, typeText Google+, priceText
        // Instagram and quantityText Twitter. lastNameText never gets a visibility call.
        if ((mDirtyFlags & 3) != 0) {
            // Bit 2 also falls in mask 3, so a full rebind rewrites every text and visibility
            // along with the icons.
            TextViewBindingAdapter.setText(this.joinedView, joinedText);
            TextViewBindingAdapter.setText(this.verifiedView, verifiedText);
            TextViewBindingAdapter.setText(this.detailsView, details);
            // The details text and its visibility are set together, so a missing details field
            // hides the row instead of showing empty text.
            this.detailsView.setVisibility(detailsVisibility);
            this.cardView.setVisibility(cardVisibility);
            TextViewBindingAdapter.setText(this.nameText, contact);
            this.nameText.setVisibility(contactVisibility);
            TextViewBindingAdapter.setText(this.lastNameText, email);
            TextViewBindingAdapter.setText(this.emailText, facebookUrl);
            this.emailText.setVisibility(facebookVisibility);
            TextViewBindingAdapter.setText(this.typeText, googlePlusUrl);
            this.typeText.setVisibility(googleVisibility);
            TextViewBindingAdapter.setText(this.priceText, instagramUrl);
            this.priceText.setVisibility(instagramVisibility);
            TextViewBindingAdapter.setText(this.quantityText, twitterUrl);
            this.quantityText.setVisibility(twitterVisibility);
            // ic_account_circle is passed along with the avatar URL. A null user passes a null
            // URL.
            ImageBindingAdapter.loadImage(this.avatarImage, avatarUrl, getDrawableFromResource(this.avatarImage, R.drawable.ic_account_circle));
            this.sinceText.setVisibility(verifiedVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this binding's own flags count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1. The user is still reread, because mask 3
            // covers bit 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount 0), so field callbacks never dirty
        // this binding.
        return false;
    }

    private OrganizerDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the 13 tagged views in the layout. Reordering tags there means
        // updating every cast here.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (ImageView) bindings[1], (TextView) bindings[5]);

        this.scrollView = (NestedScrollView) bindings[0];
        // Binding tags are cleared once mapBindings has captured the views.
        this.scrollView.setTag(null);
        this.joinedView = (TextView) bindings[2];
        this.joinedView.setTag(null);
        this.verifiedView = (TextView) bindings[4];
        this.verifiedView.setTag(null);
        this.detailsView = (TextView) bindings[6];
        this.detailsView.setTag(null);
        this.cardView = (CardView) bindings[7];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.lastNameText.setTag(null);
        this.emailText.setTag(null);
        this.typeText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.avatarImage.setTag(null);
        this.sinceText.setTag(null);
        // The root tag ties the view to this binding. invalidateAll comes last and queues a full
        // pass, so the icons get set the first time.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.user is handled. Every other id returns false.
        if (com.cyvonia.organizer.BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
