/*
 * Declares a Hilt entry point in the activity component. The component implements
 * injectOrderDetailActivity, which fills the given OrderDetailActivity's injected fields and
 * methods.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderDetailActivity_GeneratedInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
