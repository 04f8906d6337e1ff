/*
 * Declares the member-injection method installed in Hilt's fragment component, so a
 * RecurrencesListFragment receives its injected fields from its own fragment-level component.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecurrencesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecurrencesListFragment_GeneratedInjector {
  void injectRecurrencesListFragment(RecurrencesListFragment fragment);
}
