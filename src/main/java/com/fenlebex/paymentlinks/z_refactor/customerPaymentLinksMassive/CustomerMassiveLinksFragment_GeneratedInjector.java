/*
 * Declares the injection method that Hilt's fragment component implements; calling
 * injectCustomerMassiveLinksFragment fills the fragment's @Inject members from bindings visible in
 * that component.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerMassiveLinksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerMassiveLinksFragment_GeneratedInjector {
  void injectCustomerMassiveLinksFragment(CustomerMassiveLinksFragment customerMassiveLinksFragment);
}
