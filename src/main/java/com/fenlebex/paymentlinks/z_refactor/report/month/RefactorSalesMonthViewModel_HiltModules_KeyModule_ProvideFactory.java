/*
 * Supplies the constant true that marks RefactorSalesMonthViewModel in Hilt's key set. get
 * delegates to provide, which calls KeyModule.provide, and create always returns one shared
 * factory.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefactorSalesMonthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefactorSalesMonthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactorSalesMonthViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building the shared factory until create first reads it, and class
  // initialization guarantees it is built only once.
  private static final class InstanceHolder {
    static final RefactorSalesMonthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorSalesMonthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
