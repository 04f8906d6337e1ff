/*
 * Keeps the lazy map-key class name for the binds entry, so a shrinker keeps DetailViewModel and
 * updates this string.
 */
package com.fenlebex.paymentlinks.z_refactor.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DetailViewModel detailViewModel;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.detail.DetailViewModel";
}
