/*
 * Declares a Hilt entry point in the fragment component. The component implements
 * injectCustomerListFragment, which fills the given CustomerListFragment's injected fields and
 * methods.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerListFragment_GeneratedInjector {
  void injectCustomerListFragment(CustomerListFragment customerListFragment);
}
