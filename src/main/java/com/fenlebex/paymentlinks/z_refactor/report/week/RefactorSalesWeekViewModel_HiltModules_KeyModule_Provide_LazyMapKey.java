/*
 * Class-name key for the KeyModule binding. The string must stay equal to
 * RefactorSalesWeekViewModel's fully qualified name.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RefactorSalesWeekViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekViewModel";

  /**
   * The typed field keeps RefactorSalesWeekViewModel referenced alongside the string key.
   */
  @KeepFieldType
  static RefactorSalesWeekViewModel keepFieldType;
}
