/*
 * Holds the full class name of RefactorSalesMonthViewModelV1 as a string, used as the key module's
 * lazy map key.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's class name for the lazy class key of the key module.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefactorSalesMonthViewModelV1_HiltModules_KeyModule_Provide_LazyMapKey {
  // Typed reference to the view model class, kept beside its name string.
  @KeepFieldType
  static RefactorSalesMonthViewModelV1 keepFieldType;

  // Must equal the class's full name, so renaming or moving the class means updating this too.
  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthViewModelV1";
}
