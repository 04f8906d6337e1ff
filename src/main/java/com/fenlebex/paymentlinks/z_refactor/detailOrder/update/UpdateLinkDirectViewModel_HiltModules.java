/*
 * Registers UpdateLinkDirectViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. BindsModule, in the view model component, maps that key to the view model
 * itself. KeyModule, in the activity-retained component, adds the same key to a key set, so the
 * set of Hilt view models is known outside any view model component.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update;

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
    topLevelClass = UpdateLinkDirectViewModel.class
)
public final class UpdateLinkDirectViewModel_HiltModules {
  private UpdateLinkDirectViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateLinkDirectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateLinkDirectViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateLinkDirectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // True acts only as a marker; the presence of the class key is what records membership.
      return true;
    }
  }
}
