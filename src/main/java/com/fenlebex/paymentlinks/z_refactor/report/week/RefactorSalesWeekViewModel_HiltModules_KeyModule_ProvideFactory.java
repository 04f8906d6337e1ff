/*
 * Hands KeyModule's constant true to Hilt through one shared, stateless factory instance.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week;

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
public final class RefactorSalesWeekViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same holder instance every time, since the factory has no state to keep apart.
  public static RefactorSalesWeekViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactorSalesWeekViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes INSTANCE on first use of this holder class, so it is built once without
  // explicit locking.
  private static final class InstanceHolder {
    static final RefactorSalesWeekViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorSalesWeekViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
