package com.fenlebex.paymentlinks.mvi.version1.report.day;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the ViewModel class name used as the lazy class key.
 */
@IdentifierNameString
@DaggerGenerated
public final class RefactorSalesDayViewModelV1_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Keeps the ViewModel type referenced. */
  @KeepFieldType
  @SuppressWarnings("unused")
  static RefactorSalesDayViewModelV1 keepFieldType;

  /** Class name of the ViewModel used as the map key. */
  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayViewModelV1";
}
