/*
 * Keeps the fully qualified class name used as KeyModule's lazy map key. The typed field and
 * annotations let a code shrinker keep CustomerPaymentLinksViewModel and rewrite this string if
 * the class is renamed.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CustomerPaymentLinksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CustomerPaymentLinksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.listCustomer.CustomerPaymentLinksViewModel";
}
