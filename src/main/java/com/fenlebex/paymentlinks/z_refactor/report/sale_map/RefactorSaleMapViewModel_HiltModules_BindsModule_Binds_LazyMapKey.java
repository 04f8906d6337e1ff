/*
 * Pairs the binds module's map key name with a static field typed as RefactorSaleMapViewModel, so
 * the key string and the class it names stay matched if class names are rewritten.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Reference type for key "com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapViewModel".
 */
@IdentifierNameString
@DaggerGenerated
public final class RefactorSaleMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RefactorSaleMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorSaleMapViewModel";
}
