/*
 * Declares a Hilt entry point in the fragment component. The component implements
 * injectDetailOrderFragment, which fills the given DetailOrderFragment's injected fields and
 * methods.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailOrderFragment_GeneratedInjector {
  void injectDetailOrderFragment(DetailOrderFragment detailOrderFragment);
}
