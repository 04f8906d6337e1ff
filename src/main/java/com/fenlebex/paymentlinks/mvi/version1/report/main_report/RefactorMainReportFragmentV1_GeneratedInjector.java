/*
 * Declares the hook through which Hilt's fragment component performs members injection on
 * RefactorMainReportFragmentV1; installing it in FragmentComponent makes each fragment's component
 * implement it.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for members injection into RefactorMainReportFragmentV1
 */
@OriginatingElement(
    topLevelClass = RefactorMainReportFragmentV1.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefactorMainReportFragmentV1_GeneratedInjector {
  /**
   * Fills the given fragment's injected fields in place and returns nothing, so the caller keeps
   * using its own reference.
   */
  void injectRefactorMainReportFragmentV1(RefactorMainReportFragmentV1 refactorMainReportFragmentV1);
}
