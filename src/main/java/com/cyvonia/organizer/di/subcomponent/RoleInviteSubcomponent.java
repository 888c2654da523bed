/*
 * Injects RoleInviteFragment through inject(), using an abstract Builder seeded with the fragment
 * before building.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.manage.role.RoleInviteFragment;

import dagger.android.AndroidInjector;

public interface RoleInviteSubcomponent extends AndroidInjector<RoleInviteFragment> {
  abstract class Builder extends AndroidInjector.Builder<RoleInviteFragment> {}
}
