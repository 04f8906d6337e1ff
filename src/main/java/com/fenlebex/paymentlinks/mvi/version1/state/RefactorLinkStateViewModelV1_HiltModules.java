/*
 * Registers RefactorLinkStateViewModelV1 with Hilt's view model lookup in two parts that share one
 * class key. One part maps that key to the injected instance, and the other marks the key as
 * present.
 */
package com.fenlebex.paymentlinks.mvi.version1.state;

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
    topLevelClass = RefactorLinkStateViewModelV1.class
)
public final class RefactorLinkStateViewModelV1_HiltModules {
  private RefactorLinkStateViewModelV1_HiltModules() {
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
    @LazyClassKey(RefactorLinkStateViewModelV1.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorLinkStateViewModelV1 vm);
  }

  /**
   * Lives in the activity-retained scope and puts true under the same class key, so the key set
   * lists this view model.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefactorLinkStateViewModelV1.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
