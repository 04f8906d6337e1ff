/*
 * Declares the member-injection method that Hilt's activity component implements, letting a
 * MassiveCustomersActivity have its injected fields filled in when the activity is set up.
 */
package com.fenlebex.paymentlinks.z_refactor.massive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MassiveCustomersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MassiveCustomersActivity_GeneratedInjector {
  void injectMassiveCustomersActivity(MassiveCustomersActivity activity);
}
