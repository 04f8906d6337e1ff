/*
 * Registers RefactorLinkStateViewModel with Hilt in two parts. KeyModule, installed in the
 * activity-retained component, flags the class as a Hilt view model. BindsModule, in the
 * ViewModelComponent, puts the injected instance in the view-model map. Both entries share the
 * class key.
 */
package com.fenlebex.paymentlinks.z_refactor.state;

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
    topLevelClass = RefactorLinkStateViewModel.class
)
public final class RefactorLinkStateViewModel_HiltModules {
  /**
   * A private constructor stops this container of nested modules from being instantiated.
   */
  private RefactorLinkStateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefactorLinkStateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefactorLinkStateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorLinkStateViewModel vm);
  }
}
