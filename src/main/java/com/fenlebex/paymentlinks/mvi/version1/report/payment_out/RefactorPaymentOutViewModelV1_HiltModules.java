/*
 * Registers RefactorPaymentOutViewModelV1 with Hilt's view model lookup through two map
 * contributions keyed by the same class. BindsModule, in the view model component, maps the key to
 * the injected instance. KeyModule, in the activity-retained component, adds the key to a key set
 * with the value true, so the view model is known before its component exists.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out;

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
    topLevelClass = RefactorPaymentOutViewModelV1.class
)
public final class RefactorPaymentOutViewModelV1_HiltModules {
  private RefactorPaymentOutViewModelV1_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no wrapper, so the map value is the injected view model, seen only as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RefactorPaymentOutViewModelV1.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorPaymentOutViewModelV1 vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefactorPaymentOutViewModelV1.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
