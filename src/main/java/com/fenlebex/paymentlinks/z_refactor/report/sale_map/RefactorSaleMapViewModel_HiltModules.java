/*
 * Registers RefactorSaleMapViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the view model component, maps the class key to an instance. KeyModule, installed
 * in the activity-retained component, only adds that same key to the key set, so the class is
 * known as a Hilt view model without building one.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map;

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
    topLevelClass = RefactorSaleMapViewModel.class
)
public final class RefactorSaleMapViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private RefactorSaleMapViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefactorSaleMapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorSaleMapViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefactorSaleMapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
