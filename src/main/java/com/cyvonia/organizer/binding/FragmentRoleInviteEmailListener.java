/*
 * Copies the email field's current text into the bound RoleInvite each time the two-way binding
 * reports an edit; when no RoleInvite is bound, the edit is dropped.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.role.RoleInvite;

/**
 * Two-way binding for emailInput. It writes the field's text into the bound RoleInvite's email.
 */
class FragmentRoleInviteEmailListener implements InverseBindingListener {
    final FragmentRoleInviteBindingImpl binding;

    /**
     * Keeps the owning binding so each change reads its current emailInput and roleInvite rather
     * than values captured at construction.
     */
    FragmentRoleInviteEmailListener(FragmentRoleInviteBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String tmp = TextViewBindingAdapter.getTextString(binding.emailInput);
        // Read the model once so the null check and the write use the same object.
        RoleInvite roleInviteTmp = binding.roleInvite;
        boolean localRoleInviteNonNull = roleInviteTmp != null;
        if (localRoleInviteNonNull) {
            roleInviteTmp.setEmail(tmp);
        }
    }
}
