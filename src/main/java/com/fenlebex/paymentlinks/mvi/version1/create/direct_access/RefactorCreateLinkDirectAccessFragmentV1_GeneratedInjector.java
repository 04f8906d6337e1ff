/*
 * Declares the Hilt entry point through which the fragment-scoped component supplies dependencies
 * to RefactorCreateLinkDirectAccessFragmentV1.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RefactorCreateLinkDirectAccessFragmentV1.class
)
public interface RefactorCreateLinkDirectAccessFragmentV1_GeneratedInjector {
  /**
   * Takes the fragment instance and writes its injected members, so it must run before the
   * fragment reads any of them.
   */
  void injectRefactorCreateLinkDirectAccessFragmentV1(
      RefactorCreateLinkDirectAccessFragmentV1 refactorCreateLinkDirectAccessFragmentV1);
}
