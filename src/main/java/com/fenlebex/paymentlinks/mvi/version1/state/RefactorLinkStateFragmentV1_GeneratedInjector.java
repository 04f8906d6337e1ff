/*
 * Declares the entry point through which Hilt's fragment component injects members into
 * RefactorLinkStateFragmentV1; installing it in FragmentComponent makes that component implement
 * this method.
 */
package com.fenlebex.paymentlinks.mvi.version1.state;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefactorLinkStateFragmentV1.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefactorLinkStateFragmentV1_GeneratedInjector {
  void injectRefactorLinkStateFragmentV1(RefactorLinkStateFragmentV1 refactorLinkStateFragmentV1);
}
