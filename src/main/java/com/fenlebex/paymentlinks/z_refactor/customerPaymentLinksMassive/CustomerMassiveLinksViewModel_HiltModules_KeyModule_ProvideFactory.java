/*
 * Supplies the key-set boolean for CustomerMassiveLinksViewModel by delegating to
 * KeyModule.provide. create always returns one shared instance.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerMassiveLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean for the Factory interface.
    return provide();
  }

  public static CustomerMassiveLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerMassiveLinksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the singleton until create first touches it, and class
   * initialization guarantees this happens only once.
   */
  private static final class InstanceHolder {
    static final CustomerMassiveLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerMassiveLinksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
