/*
 * Declares the member-injection method installed in Hilt's fragment component, so a
 * MassiveRecurrentRecurrencesFragment receives its injected fields from a component tied to that
 * fragment rather than to its host activity.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MassiveRecurrentRecurrencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MassiveRecurrentRecurrencesFragment_GeneratedInjector {
  void injectMassiveRecurrentRecurrencesFragment(MassiveRecurrentRecurrencesFragment fragment);
}
