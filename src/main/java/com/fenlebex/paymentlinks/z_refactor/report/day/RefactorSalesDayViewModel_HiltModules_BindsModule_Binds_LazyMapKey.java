/*
 * Holds the class name that serves as the lazy map key for the BindsModule entry, so the key is
 * matched by string without loading the class; the typed field keeps that class referenced.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day;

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
public final class RefactorSalesDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RefactorSalesDayViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewModel";
}
