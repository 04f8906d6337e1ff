/*
 * Produces the Boolean true that KeyModule contributes to the view-model key set, passing every
 * call straight to KeyModule.provide.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report;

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
public final class RefactorMainReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // There is no per-instance state, so every caller shares one factory instance.
  public static RefactorMainReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactorMainReportViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when create() first touches this holder class, and JVM class
  // initialization makes that lazy start thread-safe.
  private static final class InstanceHolder {
    static final RefactorMainReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactorMainReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
