/*
 * Registers RefactorMainReportViewModel with Hilt's view-model lookup through two modules that
 * share one class key. BindsModule, in ViewModelComponent, maps the key to the injected instance.
 * KeyModule, in ActivityRetainedComponent, puts the key into a key set, so the lookup can tell the
 * class is injectable before any ViewModelComponent has been built.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report;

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
    topLevelClass = RefactorMainReportViewModel.class
)
public final class RefactorMainReportViewModel_HiltModules {
  private RefactorMainReportViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefactorMainReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorMainReportViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records membership; what matters is which class keys appear in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RefactorMainReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
