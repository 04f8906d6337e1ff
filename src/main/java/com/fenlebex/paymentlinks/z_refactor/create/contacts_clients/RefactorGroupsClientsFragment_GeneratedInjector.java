/*
 * Declares the entry point through which Hilt's fragment component injects members into
 * RefactorGroupsClientsFragment; installing it in FragmentComponent makes that component implement
 * this method on its behalf.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefactorGroupsClientsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefactorGroupsClientsFragment_GeneratedInjector {
  void injectRefactorGroupsClientsFragment(RefactorGroupsClientsFragment refactorGroupsClientsFragment);
}
