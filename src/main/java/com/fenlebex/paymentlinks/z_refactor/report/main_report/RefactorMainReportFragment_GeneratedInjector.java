/*
 * Declares how the fragment component injects dependencies into RefactorMainReportFragment. Being
 * installed in FragmentComponent means each fragment instance is filled from its own
 * fragment-scoped graph.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefactorMainReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefactorMainReportFragment_GeneratedInjector {
  void injectRefactorMainReportFragment(RefactorMainReportFragment refactorMainReportFragment);
}
