/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method lets
 * that component fill the injected fields of an existing RefactorSalesMonthFragment.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefactorSalesMonthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefactorSalesMonthFragment_GeneratedInjector {
  void injectRefactorSalesMonthFragment(RefactorSalesMonthFragment refactorSalesMonthFragment);
}
