/*
 * Keeps the fully qualified class name used as BindsModule's lazy map key. The typed field and
 * annotations let a code shrinker keep UpdateLinkDirectViewModel and rewrite this string if the
 * class is renamed.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UpdateLinkDirectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UpdateLinkDirectViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkDirectViewModel";
}
