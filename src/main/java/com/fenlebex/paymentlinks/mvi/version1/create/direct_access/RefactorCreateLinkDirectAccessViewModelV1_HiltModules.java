/*
 * Registers RefactorCreateLinkDirectAccessViewModelV1 with Hilt's ViewModel support in two parts
 * that share one class key. BindsModule, in the ViewModel component, puts the ViewModel into a map
 * under its class so it can be created on request. KeyModule, in the activity-retained component,
 * adds the same class to the key set that tells Hilt which classes it may create.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RefactorCreateLinkDirectAccessViewModelV1.class
)
public final class RefactorCreateLinkDirectAccessViewModelV1_HiltModules {
  private RefactorCreateLinkDirectAccessViewModelV1_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefactorCreateLinkDirectAccessViewModelV1.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorCreateLinkDirectAccessViewModelV1 vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefactorCreateLinkDirectAccessViewModelV1.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true: the key set records the class key itself, not any value stored with it.
      return true;
    }
  }
}
