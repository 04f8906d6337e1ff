/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method lets
 * that component fill the injected fields of an existing RefactorFragmentSaleMap.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefactorFragmentSaleMap.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefactorFragmentSaleMap_GeneratedInjector {
  void injectRefactorFragmentSaleMap(RefactorFragmentSaleMap refactorFragmentSaleMap);
}
