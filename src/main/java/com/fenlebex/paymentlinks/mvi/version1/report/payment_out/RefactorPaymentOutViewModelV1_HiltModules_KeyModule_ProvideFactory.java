/*
 * Dagger factory for KeyModule's key-set entry. Both get and provide return the constant true from
 * KeyModule.provide, boxed in get. There is no state, so create always hands out one shared
 * instance.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out;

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
public final class RefactorPaymentOutViewModelV1_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result because Factory is typed to Boolean.
    return provide();
  }

  public static RefactorPaymentOutViewModelV1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactorPaymentOutViewModelV1_HiltModules.KeyModule.provide();
  }

  // The holder delays building the instance until create first runs, and class initialization
  // makes that happen exactly once.
  private static final class InstanceHolder {
    static final RefactorPaymentOutViewModelV1_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorPaymentOutViewModelV1_HiltModules_KeyModule_ProvideFactory();
  }
}
