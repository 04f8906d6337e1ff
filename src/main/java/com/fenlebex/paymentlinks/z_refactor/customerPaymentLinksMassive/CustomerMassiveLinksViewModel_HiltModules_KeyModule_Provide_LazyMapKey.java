/*
 * Holds the class name used as the lazy map key for the key-set entry; @KeepFieldType keeps the
 * class, and @IdentifierNameString lets a shrinker rewrite the name.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CustomerMassiveLinksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CustomerMassiveLinksViewModel customerMassiveLinksViewModel;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive.CustomerMassiveLinksViewModel";
}
