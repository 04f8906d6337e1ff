/*
 * Registers RefactorSalesDayViewModelV1 with Hilt under a single class key. BindsModule, in the
 * ViewModel component, maps that key to the ViewModel itself so it can be built on request.
 * KeyModule, in the activity-retained component, adds the key to the set Hilt checks to decide
 * which classes it may create.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day;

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
    topLevelClass = RefactorSalesDayViewModelV1.class
)
public final class RefactorSalesDayViewModelV1_HiltModules {
  private RefactorSalesDayViewModelV1_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefactorSalesDayViewModelV1.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorSalesDayViewModelV1 vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefactorSalesDayViewModelV1.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true: the key placed into the set is what registers the class.
      return true;
    }
  }
}
