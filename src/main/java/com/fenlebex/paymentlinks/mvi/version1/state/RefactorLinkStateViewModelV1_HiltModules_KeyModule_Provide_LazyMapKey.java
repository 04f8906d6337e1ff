/*
 * Holds the same class-name string as the map-binding holder, here for the key-set entry, so both
 * bindings resolve to one view model class.
 */
package com.fenlebex.paymentlinks.mvi.version1.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy class key for the view model key set binding.
 */
@IdentifierNameString
@DaggerGenerated
public final class RefactorLinkStateViewModelV1_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RefactorLinkStateViewModelV1 keepFieldType;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateViewModelV1";
}
