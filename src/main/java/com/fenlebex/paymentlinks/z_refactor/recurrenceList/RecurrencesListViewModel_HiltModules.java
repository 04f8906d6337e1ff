/*
 * Registers RecurrencesListViewModel with Hilt's view model lookup in two halves: a key-set entry
 * in the activity-retained component marks the class as injectable, and a map binding in the view
 * model component supplies the instance under the same class key.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList;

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
    topLevelClass = RecurrencesListViewModel.class
)
public final class RecurrencesListViewModel_HiltModules {
  private RecurrencesListViewModel_HiltModules() {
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
    @LazyClassKey(RecurrencesListViewModel.class)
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
     * Abstract binding: the instance comes from the view model's constructor binding, filed here
     * under ViewModel by class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecurrencesListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecurrencesListViewModel vm);
  }
}
