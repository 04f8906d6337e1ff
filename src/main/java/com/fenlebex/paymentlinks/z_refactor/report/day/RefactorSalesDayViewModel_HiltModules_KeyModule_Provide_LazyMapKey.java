/*
 * Carries the class name used as the lazy map key for the KeyModule key-set entry. It matches the
 * BindsModule key string, so both entries name the same view model.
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
public final class RefactorSalesDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RefactorSalesDayViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewModel";
}
