/*
 * Declares the member-injection method that Hilt's activity component implements, letting a
 * MassiveRecurrencesActivity have its injected fields filled in when the activity is set up.
 */
package com.fenlebex.paymentlinks.z_refactor.massive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MassiveRecurrencesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MassiveRecurrencesActivity_GeneratedInjector {
  void injectMassiveRecurrencesActivity(MassiveRecurrencesActivity activity);
}
