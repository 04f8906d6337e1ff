package com.fenlebex.paymentlinks.mvi.version1.create.direct_access;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the ViewModel class name used as the lazy class key.
 */
@IdentifierNameString
@DaggerGenerated
public final class RefactorCreateLinkDirectAccessViewModelV1_HiltModules_BindsModule_Binds_LazyMapKey {
  /** Keeps the ViewModel type referenced. */
  @KeepFieldType
  @SuppressWarnings("unused")
  static RefactorCreateLinkDirectAccessViewModelV1 keepFieldType;

  /** Class name of the ViewModel used as the map key. */
  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessViewModelV1";
}
