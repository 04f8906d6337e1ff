/*
 * Lets the fragment-level Hilt component inject a RefactorLinkStateFragment's fields through one
 * method.
 */
package com.fenlebex.paymentlinks.z_refactor.state;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefactorLinkStateFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RefactorLinkStateFragment_GeneratedInjector {
  void injectRefactorLinkStateFragment(RefactorLinkStateFragment refactorLinkStateFragment);
}
