/*
 * Registers RefactorSalesWeekViewModel with Hilt in two halves. KeyModule marks the class as a
 * Hilt view model in the activity-retained component. BindsModule places the built instance in the
 * ViewModelComponent's view-model map. Both are keyed by the same class.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week;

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
    topLevelClass = RefactorSalesWeekViewModel.class
)
public final class RefactorSalesWeekViewModel_HiltModules {
  /**
   * A private constructor keeps this holder of nested modules from being instantiated.
   */
  private RefactorSalesWeekViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefactorSalesWeekViewModel.class)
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
    @LazyClassKey(RefactorSalesWeekViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorSalesWeekViewModel vm);
  }
}
