/*
 * A Dagger factory for KeyModule's key-set entry. get and provide both forward to
 * KeyModule.provide, so the value is always true. create returns one shared instance because the
 * factory holds no state.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerPaymentLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerPaymentLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerPaymentLinksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first create call, so the single instance is built lazily and
   * thread-safely by class loading.
   */
  private static final class InstanceHolder {
    static final CustomerPaymentLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerPaymentLinksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
