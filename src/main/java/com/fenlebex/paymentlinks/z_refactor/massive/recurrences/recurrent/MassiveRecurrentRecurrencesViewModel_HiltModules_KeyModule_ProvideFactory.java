/*
 * Exposes the KeyModule key-set entry as a stateless Factory: get and provide both delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MassiveRecurrentRecurrencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MassiveRecurrentRecurrencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance; the factory keeps no state, so a single object
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MassiveRecurrentRecurrencesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on first access to this class, that is, the first time create
   * runs.
   */
  private static final class InstanceHolder {
    static final MassiveRecurrentRecurrencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MassiveRecurrentRecurrencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
