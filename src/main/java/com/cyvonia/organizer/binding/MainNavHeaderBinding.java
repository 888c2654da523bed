/*
 * A data-binding base for the navigation header layout. It holds final references to the header's
 * views, set once in the constructor, plus two bindable variables, user and event, whose setters a
 * concrete subclass implements. The single-argument bind fetches the default binding component and
 * passes it to the deprecated two-argument form. That form has ViewDataBinding bind the root to
 * main_nav_header and casts the result.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.user.User;

public abstract class MainNavHeaderBinding extends ViewDataBinding {

    // variables
    protected User user;
    protected Event event;
    // fields
    public final ImageView appLogoImage;
    public final LinearLayout headerRoot;
    public final ImageView userAvatarImage;
    public final TextView userEmailText;
    public final TextView userNameText;

    protected MainNavHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout headerRoot, TextView userNameText, TextView userEmailText,
            ImageView userAvatarImage, ImageView appLogoImage) {
        super(bindingComponent, root, localFieldCount);
        this.headerRoot = headerRoot;
        this.userNameText = userNameText;
        this.userEmailText = userEmailText;
        this.userAvatarImage = userAvatarImage;
        this.appLogoImage = appLogoImage;
    }

    @Deprecated
    public static MainNavHeaderBinding bind(View root, Object bindingComponent) {
        // The cast relies on the layout id given here: the binding returned is the concrete
        // subclass made for main_nav_header.
        return (MainNavHeaderBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.main_nav_header);
    }

    public static MainNavHeaderBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setUser(User user);

    public abstract void setEvent(Event event);
}
