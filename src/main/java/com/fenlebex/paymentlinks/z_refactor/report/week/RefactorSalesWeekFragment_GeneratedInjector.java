/*
 * Lets the fragment-level Hilt component inject a RefactorSalesWeekFragment's fields through one
 * method.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefactorSalesWeekFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RefactorSalesWeekFragment_GeneratedInjector {
  void injectRefactorSalesWeekFragment(RefactorSalesWeekFragment refactorSalesWeekFragment);
}
