/*
 * Registers RefactorMainReportViewModelV1 with Hilt's view model support through two modules that
 * share one lazy class key. BindsModule, installed in the view model component, maps that key to
 * the view model as a ViewModel, so asking for the key yields a RefactorMainReportViewModelV1.
 * KeyModule, installed in the activity-retained component, puts the same key into a key set,
 * marking the class as one Hilt may create.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report;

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
    topLevelClass = RefactorMainReportViewModelV1.class
)
public final class RefactorMainReportViewModelV1_HiltModules {
  /**
   * Private and empty, because the outer class only groups the two nested modules.
   */
  private RefactorMainReportViewModelV1_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefactorMainReportViewModelV1.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefactorMainReportViewModelV1 viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefactorMainReportViewModelV1.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry acts as a set member keyed by the class.
      return true;
    }
  }
}
