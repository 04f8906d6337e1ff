/*
 * Pairs the key module's map key name with a static field typed as RefactorSalesMonthViewModel, so
 * the key string and the class it names stay matched if class names are rewritten.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Reference type for key "com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthViewModel".
 */
@IdentifierNameString
@DaggerGenerated
public final class RefactorSalesMonthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RefactorSalesMonthViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthViewModel";
}
