/*
 * Registers MassiveRecurrentRecurrencesViewModel with Hilt's view model lookup in two halves: a
 * key-set entry in the activity-retained component marks the class as injectable, and a map
 * binding in the view model component supplies the instance under the same class key.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent;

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
    topLevelClass = MassiveRecurrentRecurrencesViewModel.class
)
public final class MassiveRecurrentRecurrencesViewModel_HiltModules {
  private MassiveRecurrentRecurrencesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true carries no information; only the presence of this class key in the key set
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MassiveRecurrentRecurrencesViewModel.class)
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

    /**
     * Abstract binding: the view model instance comes from its own constructor binding, and this
     * just files it under ViewModel with its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MassiveRecurrentRecurrencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MassiveRecurrentRecurrencesViewModel vm);
  }
}
