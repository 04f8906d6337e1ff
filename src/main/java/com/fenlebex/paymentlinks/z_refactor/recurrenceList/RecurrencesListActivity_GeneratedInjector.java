/*
 * Declares the member-injection method that Hilt's activity component implements, letting a
 * RecurrencesListActivity have its injected fields filled in when the activity is set up.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecurrencesListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecurrencesListActivity_GeneratedInjector {
  void injectRecurrencesListActivity(RecurrencesListActivity activity);
}
