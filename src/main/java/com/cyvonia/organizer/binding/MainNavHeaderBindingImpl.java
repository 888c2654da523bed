/*
 * Binds an event and a user to the navigation drawer header. Each setter stores its value, sets
 * its own dirty bit and schedules a rebind. executeBindings then snapshots the flags and runs only
 * the steps whose masks match: the event step under 0x5 and the user step under 0x6. During a
 * pass, extra bits record which way each null test went, so later steps format the date or build
 * the display name only when needed. The event supplies the header visibility, two texts and the
 * large image; the user supplies the display text and the avatar.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.user.User;
import com.cyvonia.organizer.ui.binding.ImageBindingAdapter;
import com.cyvonia.organizer.utils.DateFormatter;

/**
 * Binds the current event and user to the navigation header. The event supplies the name, start
 * date and image, and the user supplies a display name or e-mail and the avatar.
 */
public class MainNavHeaderBindingImpl extends MainNavHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView userDisplayText;
    // 0x1L: event, 0x2L: user, 0x4L: full rebind, higher bits: branches taken during a rebind
    private long dirtyFlags = 0xffffffffffffffffL;
    public MainNavHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots. There are no includes or extra ids, so every view comes from a
        // binding expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4, 5, 6, 1 and 2 go to the superclass constructor in that order. Slots 0 and 3 are
     * kept here as rootLayout and userDisplayText.
     */
    private MainNavHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        // Each view's tag is cleared once the view has been taken from the tag-based array.
        this.headerRoot.setTag(null);
        this.userNameText.setTag(null);
        this.userEmailText.setTag(null);
        this.userAvatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userDisplayText = (TextView) bindings[3];
        this.userDisplayText.setTag(null);
        this.appLogoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers both the event step (mask 0x5) and the user step (mask 0x6).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEvent(@Nullable Event Event) {
        // A null event is accepted and hides the header on the next pass.
        this.event = Event;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 23 is the generated id of the event property and 44 that of the user property.
        notifyPropertyChanged(com.cyvonia.organizer.BR.event);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        // A null user is accepted. The next pass then sets a null display text and passes a null
        // avatar URL to loadImage.
        this.user = User;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // For example, setEvent alone leaves 0x1, which matches 0x5 but not 0x6. Only the event
        // views are rewritten, and the user views keep their current text and image.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isNullUser = false;
        java.lang.String eventLargeImageUrl = null;
        java.lang.String userFirstNameSpace = null;
        java.lang.String userFullName = null;
        java.lang.String userDisplayName = null;
        java.lang.String eventStartsAt = null;
        Event event = this.event;
        User user = this.user;

        int headerVisibility = 0;
        java.lang.String userEmail = null;
        java.lang.String userLastName = null;
        java.lang.String formattedStartsAt = null;
        java.lang.String eventDateText = null;
        java.lang.String userFirstName = null;
        java.lang.String userAvatarUrl = null;
        boolean eventStartsAtNotNull = false;
        java.lang.String eventName = null;
        boolean eventIsNull = false;

        // 0x8 and 0x10 record whether the event is null, and 0x80 and 0x100 whether startsAt is
        // null. Only 0x100 is tested later, to decide whether to format the date.
        if ((dirtyFlags & 0x5L) != 0) {
            eventIsNull = (event) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (eventIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // A null event leaves the name, start time and image URL null. The texts are cleared
            // and the image call gets a null URL.
            if (event != null) {
                eventName = event.getName();
                eventStartsAt = event.getStartsAt();
                eventLargeImageUrl = event.getLargeImageUrl();
            }

            // the header is hidden while no event is selected
            headerVisibility = eventIsNull ? View.GONE : View.VISIBLE;

            eventStartsAtNotNull = (eventStartsAt) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (eventStartsAtNotNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (user != null) {
                userFirstName = user.getFirstName();
                userAvatarUrl = user.getAvatarUrl();
            }

            // Only the first name decides between showing the name and showing the e-mail. A null
            // user leaves it null, so the e-mail branch is taken.
            isNullUser = (userFirstName) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isNullUser) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The date is formatted only when startsAt is non-null. Otherwise the date line gets
            // the empty string below.
            formattedStartsAt = DateFormatter.formatDate("EEE, MMM d, hh:mm a", eventStartsAt);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (user != null) {
                // The last name is read only on the first-name branch. A null last name still
                // concatenates as text, so a first name "Ann" with no last name gives "Ann null".
                userLastName = user.getLastName();
            }

            // For example, first name "Ann" and last name "Lee" give "Ann Lee".
            userFirstNameSpace = (userFirstName) + (" ");
            userFullName = (userFirstNameSpace) + (userLastName);
        }

        if ((dirtyFlags & 0x40L) != 0) {
            if (user != null) {
                // The e-mail is read only on the no-first-name branch, which is the only branch
                // that displays it.
                userEmail = user.getEmail();
            }
        }

        // without a first name the e-mail address is shown instead
        if ((dirtyFlags & 0x6L) != 0) {
            userDisplayName = isNullUser ? userEmail : userFullName;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            eventDateText = eventStartsAtNotNull ? formattedStartsAt : "";
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The event name and date go into userNameText and userEmailText, and the event's
            // large image goes into userAvatarImage with the header drawable passed alongside.
            this.headerRoot.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.userNameText, eventName);
            TextViewBindingAdapter.setText(this.userEmailText, eventDateText);
            ImageBindingAdapter.loadTransitionImage(this.userAvatarImage, eventLargeImageUrl, getDrawableFromResource(this.userAvatarImage, R.drawable.header), "event_header", 3);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // All three header views share the transition name "event_header", which is also the
            // name passed to loadTransitionImage above.
            ImageBindingAdapter.setTransitionName(this.headerRoot, "event_header");
            ImageBindingAdapter.setTransitionName(this.userNameText, "event_header");
            ImageBindingAdapter.setTransitionName(this.userEmailText, "event_header");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.userDisplayText, userDisplayName);
            // The user's avatar goes into appLogoImage, with ic_account_circle passed as the
            // drawable argument.
            ImageBindingAdapter.loadImage(this.appLogoImage, userAvatarUrl, getDrawableFromResource(this.appLogoImage, R.drawable.ic_account_circle));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A recognised id goes through the matching setter, which also schedules a rebind. Other
        // ids change nothing and return false. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (com.cyvonia.organizer.BR.user == variableId) {
            setUser((User) variable);
        }
        else if (com.cyvonia.organizer.BR.event == variableId) {
            setEvent((Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
