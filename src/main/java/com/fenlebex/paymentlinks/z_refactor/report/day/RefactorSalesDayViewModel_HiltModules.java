/*
 * Registers RefactorSalesDayViewModel with Hilt's view-model lookup in two halves keyed by the
 * same class. BindsModule, in ViewModelComponent, maps the key to the injected instance.
 * KeyModule, in ActivityRetainedComponent, adds the key to a key set, so the lookup knows the
 * class is injectable before any ViewModelComponent exists.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day;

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
    topLevelClass = RefactorSalesDayViewModel.class
)
public final class RefactorSalesDayViewModel_HiltModules {
  private RefactorSalesDayViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefactorSalesDayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorSalesDayViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks that the key is present; the key set records which view-model
     * classes exist.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RefactorSalesDayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
