/*
 * Holds the same class-name string as the map-binding holder, here for the key-set entry, so both
 * bindings resolve to one view model class.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy class key for the view model key set binding.
 */
@IdentifierNameString
@DaggerGenerated
public final class RefactorGroupsClientsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RefactorGroupsClientsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewModel";
}
