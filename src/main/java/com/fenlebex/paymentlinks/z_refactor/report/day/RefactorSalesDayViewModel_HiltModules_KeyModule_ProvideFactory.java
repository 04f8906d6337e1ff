/*
 * Supplies the Boolean true that KeyModule adds to the view-model key set, and passes every call
 * on to KeyModule.provide.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day;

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
public final class RefactorSalesDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory holds no state, so one shared instance serves every caller.
  public static RefactorSalesDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactorSalesDayViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create() first touches it, and JVM class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    static final RefactorSalesDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorSalesDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
