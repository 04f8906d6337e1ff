/*
 * Supplies the BindsModule map key as a class-name string, so RefactorLinkStateViewModel need not
 * load before use.
 */
package com.fenlebex.paymentlinks.z_refactor.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RefactorLinkStateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateViewModel";

  @KeepFieldType
  static RefactorLinkStateViewModel keepFieldType;
}
