/*
 * Supplies the key-set entry for RefactorCreateLinkDirectAccessViewModelV1 as a Factory of
 * Boolean. The factory holds no state, so create always returns one shared instance. Both get and
 * provide delegate to KeyModule.provide, which always returns true.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access;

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
public final class RefactorCreateLinkDirectAccessViewModelV1_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefactorCreateLinkDirectAccessViewModelV1_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactorCreateLinkDirectAccessViewModelV1_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the single instance until create first touches it. JVM class
  // initialization makes that setup happen exactly once, even across threads.
  private static final class InstanceHolder {
    static final RefactorCreateLinkDirectAccessViewModelV1_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorCreateLinkDirectAccessViewModelV1_HiltModules_KeyModule_ProvideFactory();
  }
}
