/*
 * Gives Hilt KeyModule's constant true through a single shared factory that keeps no state.
 */
package com.fenlebex.paymentlinks.z_refactor.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefactorLinkStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands back the one holder instance on every call, since there is no per-instance state.
  public static RefactorLinkStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactorLinkStateViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when the JVM first initializes this holder class, so only one is ever
  // built, without explicit locking.
  private static final class InstanceHolder {
    static final RefactorLinkStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorLinkStateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
