/*
 * Stores the view model's class name as a plain string, so the map binding can use it as a key
 * without loading the class.
 */
package com.fenlebex.paymentlinks.mvi.version1.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy class key for the view model map binding.
 */
@IdentifierNameString
@DaggerGenerated
public final class RefactorLinkStateViewModelV1_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RefactorLinkStateViewModelV1 keepFieldType;

  /**
   * Must equal the view model's fully qualified name, and must match the string in the key-set
   * holder.
   */
  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateViewModelV1";
}
