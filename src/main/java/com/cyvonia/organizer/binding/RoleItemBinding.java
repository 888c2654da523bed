/*
 * Base binding for a role invite card. It exposes the card view and stores the listener and the
 * invite, which a subclass binds into its texts.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.core.role.list.RoleInviteListener;
import com.cyvonia.organizer.data.role.RoleInvite;

/**
 * Holds the view reference for a role invite card. Its two bound variables are a listener and the
 * invite, and subclasses implement both setters.
 */
public abstract class RoleItemBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    protected RoleInviteListener roleSummary;
    protected RoleInvite roleInvite;

    protected RoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
    ) {
        // The shown subclass passes 0 here, because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
    public abstract void setRoleSummary(RoleInviteListener RoleSummary);
    public abstract void setRoleInvite(RoleInvite RoleInvite);

}
