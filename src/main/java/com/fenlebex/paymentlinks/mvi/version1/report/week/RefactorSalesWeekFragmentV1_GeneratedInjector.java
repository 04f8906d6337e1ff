/*
 * Declares the Hilt entry point in the fragment component through which
 * RefactorSalesWeekFragmentV1 asks for member injection.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefactorSalesWeekFragmentV1.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefactorSalesWeekFragmentV1_GeneratedInjector {
  /**
   * The fragment passes itself in, and its annotated fields are filled from fragment-scoped
   * bindings.
   */
  void injectRefactorSalesWeekFragmentV1(RefactorSalesWeekFragmentV1 refactorSalesWeekFragmentV1);
}
