/*
 * Supplies the key-set entry for RefactorGroupsClientsViewModel as a boxed Boolean by delegating
 * to KeyModule.provide, which always returns true.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RefactorGroupsClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory is stateless, so every call returns one shared instance, built the first time
   * InstanceHolder is loaded.
   */
  public static RefactorGroupsClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactorGroupsClientsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RefactorGroupsClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorGroupsClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
