/*
 * Declares how the fragment component injects dependencies into RefactorSalesDayFragment. Being
 * installed in FragmentComponent means each fragment instance is filled from its own
 * fragment-scoped graph.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefactorSalesDayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefactorSalesDayFragment_GeneratedInjector {
  void injectRefactorSalesDayFragment(RefactorSalesDayFragment refactorSalesDayFragment);
}
