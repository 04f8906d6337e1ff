/*
 * Registers CustomerMassiveLinksViewModel with Hilt's view model lookup in two parts. One module
 * adds the class key to a key set held in the activity-retained component. The other binds the
 * instance into the view model map of ViewModelComponent, so the class must appear in both for
 * Hilt to build it.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CustomerMassiveLinksViewModel.class
)
public final class CustomerMassiveLinksViewModel_HiltModules {
  private CustomerMassiveLinksViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomerMassiveLinksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerMassiveLinksViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomerMassiveLinksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the shown code gives the boolean no other
      // meaning.
      return true;
    }
  }
}
