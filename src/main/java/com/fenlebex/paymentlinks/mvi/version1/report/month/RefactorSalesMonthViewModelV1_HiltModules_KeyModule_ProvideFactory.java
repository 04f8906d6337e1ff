/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide, which
 * always returns true. The factory has no state, so create returns one shared instance from a
 * holder class, and get boxes the primitive result.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month;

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
public final class RefactorSalesMonthViewModelV1_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefactorSalesMonthViewModelV1_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates instead of returning true itself, so the value stays defined only in KeyModule.
    return RefactorSalesMonthViewModelV1_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create call, so INSTANCE is built once, without
  // locking.
  private static final class InstanceHolder {
    static final RefactorSalesMonthViewModelV1_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorSalesMonthViewModelV1_HiltModules_KeyModule_ProvideFactory();
  }
}
