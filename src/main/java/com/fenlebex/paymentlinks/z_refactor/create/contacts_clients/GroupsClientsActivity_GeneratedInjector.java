/*
 * Declares the entry point through which Hilt's activity component injects members into
 * GroupsClientsActivity; installing it in ActivityComponent makes that component implement this
 * method.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupsClientsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroupsClientsActivity_GeneratedInjector {
  void injectGroupsClientsActivity(GroupsClientsActivity groupsClientsActivity);
}
