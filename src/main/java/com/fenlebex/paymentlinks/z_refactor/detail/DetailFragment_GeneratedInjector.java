/*
 * Declares the method Hilt's fragment component implements; injectDetailFragment fills
 * DetailFragment's @Inject members from bindings reachable in that component.
 */
package com.fenlebex.paymentlinks.z_refactor.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailFragment_GeneratedInjector {
  void injectDetailFragment(DetailFragment detailFragment);
}
