/*
 * Stores the class name that acts as the lazy map key for the BindsModule entry, so lookups match
 * by string without loading the class; the typed field keeps that class referenced.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefactorMainReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RefactorMainReportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportViewModel";
}
