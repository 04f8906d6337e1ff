/*
 * Builds RefactorMainReportViewModel for Dagger from a StoreUserRepository and an Application,
 * each drawn from its provider. create() stores the two providers once, and get() pulls a fresh
 * value from each on every call. newInstance is the single place the constructor is called, so
 * provider-driven and direct construction cannot drift apart.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report;

import android.app.Application;

import com.fenlebex.android.repository.database.repository.StoreUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefactorMainReportViewModel_Factory implements Factory<RefactorMainReportViewModel> {
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorMainReportViewModel_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefactorMainReportViewModel get() {
    // Nothing is cached here: each get() resolves both providers again and returns a new view
    // model.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static RefactorMainReportViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorMainReportViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  // Static, so code that already holds the repository and application can build the view model
  // without any providers.
  public static RefactorMainReportViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new RefactorMainReportViewModel(storeUserRepository, application);
  }
}
