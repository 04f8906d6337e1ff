/*
 * Holds the class-name string that serves as the BindsModule map key, so
 * RefactorSalesWeekViewModel need not load early.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RefactorSalesWeekViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This string must equal the view model's fully qualified name.
   */
  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekViewModel";

  @KeepFieldType
  static RefactorSalesWeekViewModel keepFieldType;
}
