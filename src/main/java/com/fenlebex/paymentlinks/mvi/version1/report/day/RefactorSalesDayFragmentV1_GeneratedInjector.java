/*
 * Declares the Hilt entry point through which the fragment component supplies dependencies to
 * RefactorSalesDayFragmentV1.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RefactorSalesDayFragmentV1.class
)
public interface RefactorSalesDayFragmentV1_GeneratedInjector {
  /**
   * Writes the fragment's injected members; it must run before any of them are read.
   */
  void injectRefactorSalesDayFragmentV1(RefactorSalesDayFragmentV1 refactorSalesDayFragmentV1);
}
