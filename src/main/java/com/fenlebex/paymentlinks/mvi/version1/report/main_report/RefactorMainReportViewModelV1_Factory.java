/*
 * Builds RefactorMainReportViewModelV1 instances for Dagger. The component passes two providers
 * once through create, and every get call pulls a repository and an application from them and
 * hands both to newInstance, which calls the view model's constructor. Nothing is cached here, so
 * each get yields a new view model.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report;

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
public final class RefactorMainReportViewModelV1_Factory implements Factory<RefactorMainReportViewModelV1> {
  // Read on every get, never in the constructor, so the repository is resolved only when a view
  // model is built.
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorMainReportViewModelV1_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefactorMainReportViewModelV1 get() {
    // Argument order follows the constructor, repository first and application second.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static RefactorMainReportViewModelV1_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorMainReportViewModelV1_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without
  // providers or a factory instance.
  public static RefactorMainReportViewModelV1 newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new RefactorMainReportViewModelV1(storeUserRepository, application);
  }
}
