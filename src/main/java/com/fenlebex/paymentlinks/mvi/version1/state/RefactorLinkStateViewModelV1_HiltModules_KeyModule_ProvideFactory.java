/*
 * Supplies the key-set entry for RefactorLinkStateViewModelV1 as a boxed Boolean by delegating to
 * KeyModule.provide, which always returns true.
 */
package com.fenlebex.paymentlinks.mvi.version1.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RefactorLinkStateViewModelV1_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every call returns one shared instance, created when
   * InstanceHolder is first loaded.
   */
  public static RefactorLinkStateViewModelV1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactorLinkStateViewModelV1_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RefactorLinkStateViewModelV1_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorLinkStateViewModelV1_HiltModules_KeyModule_ProvideFactory();
  }
}
