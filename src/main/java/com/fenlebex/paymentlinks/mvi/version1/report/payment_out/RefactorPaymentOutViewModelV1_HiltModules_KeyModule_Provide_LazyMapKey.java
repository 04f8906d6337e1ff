/*
 * Carries KeyModule's lazy class key as a name string. lazyClassKeyName must equal the view
 * model's fully qualified name, and the annotated field keeps that type referenced under shrinking
 * or renaming.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RefactorPaymentOutViewModelV1_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RefactorPaymentOutViewModelV1 keepFieldType;

  public static String lazyClassKeyName = "com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorPaymentOutViewModelV1";
}
