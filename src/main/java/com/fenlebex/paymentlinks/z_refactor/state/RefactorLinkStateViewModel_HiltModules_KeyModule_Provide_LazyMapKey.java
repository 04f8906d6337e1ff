/*
 * Class-name key for the KeyModule binding. The string must match RefactorLinkStateViewModel's
 * fully qualified name.
 */
package com.fenlebex.paymentlinks.z_refactor.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RefactorLinkStateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateViewModel";

  /**
   * The typed field keeps RefactorLinkStateViewModel referenced alongside its string key.
   */
  @KeepFieldType
  static RefactorLinkStateViewModel keepFieldType;
}
