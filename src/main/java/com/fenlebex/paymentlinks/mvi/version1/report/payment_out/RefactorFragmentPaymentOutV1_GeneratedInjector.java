/*
 * Declares the Hilt entry point in the fragment component through which
 * RefactorFragmentPaymentOutV1 asks for member injection.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefactorFragmentPaymentOutV1.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefactorFragmentPaymentOutV1_GeneratedInjector {
  /**
   * The fragment passes itself in, and its annotated fields are filled from fragment-scoped
   * bindings.
   */
  void injectRefactorFragmentPaymentOutV1(RefactorFragmentPaymentOutV1 refactorFragmentPaymentOutV1);
}
