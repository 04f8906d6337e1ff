/*
 * Supplies the KeyModule map key as a class-name string, so the view model class is looked up by
 * name only when needed.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class RecurrencesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name; renaming or moving the class without
   * updating it breaks the key.
   */
  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListViewModel";

  @KeepFieldType
  static RecurrencesListViewModel keepFieldType;
}
