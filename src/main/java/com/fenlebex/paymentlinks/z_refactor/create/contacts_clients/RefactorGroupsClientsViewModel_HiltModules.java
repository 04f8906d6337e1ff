/*
 * Registers RefactorGroupsClientsViewModel with Hilt's view model lookup in two parts that share
 * one class key. One part maps that key to the injected instance, and the other marks the key as
 * present.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients;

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
    topLevelClass = RefactorGroupsClientsViewModel.class
)
public final class RefactorGroupsClientsViewModel_HiltModules {
  private RefactorGroupsClientsViewModel_HiltModules() {
  }

  /**
   * Lives in the view model scope and binds the injected view model as a ViewModel map entry,
   * keyed by class name under the HiltViewModelMap qualifier.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefactorGroupsClientsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorGroupsClientsViewModel vm);
  }

  /**
   * Lives in the activity-retained scope and puts true under the same class key, so the key set
   * includes this view model.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefactorGroupsClientsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
