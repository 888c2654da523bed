/*
 * Abstract data-binding base for a notification list item: it exposes the item's CardView and
 * keeps a nullable Notification that subclasses receive through setNotification.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.notification.Notification;

public abstract class NotificationItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    /**
     * The first three arguments pass unchanged to ViewDataBinding; the CardView argument backs the
     * public field, which is marked non-null.
     */
    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setNotification(@Nullable Notification Notification);

    @Nullable
    protected Notification notification;
}
