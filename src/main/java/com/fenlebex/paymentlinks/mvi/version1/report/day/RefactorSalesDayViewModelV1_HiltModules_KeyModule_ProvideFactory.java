/*
 * Exposes KeyModule.provide as a Factory of Boolean for the key-set entry of
 * RefactorSalesDayViewModelV1. With no state to hold, create hands back one shared instance, and
 * get simply returns provide's constant true.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day;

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
public final class RefactorSalesDayViewModelV1_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefactorSalesDayViewModelV1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactorSalesDayViewModelV1_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the single instance is built on the first create call, and class initialization
  // makes that happen only once.
  private static final class InstanceHolder {
    static final RefactorSalesDayViewModelV1_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorSalesDayViewModelV1_HiltModules_KeyModule_ProvideFactory();
  }
}
