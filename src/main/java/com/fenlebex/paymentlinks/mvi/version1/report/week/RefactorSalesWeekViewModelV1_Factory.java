/*
 * Builds RefactorSalesWeekViewModelV1 for Dagger from two providers, one for StoreUserRepository
 * and one for the Application. create only stores the providers. Each get call pulls a value from
 * both and hands them to newInstance, which calls the view model constructor directly.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week;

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
public final class RefactorSalesWeekViewModelV1_Factory implements Factory<RefactorSalesWeekViewModelV1> {
  // Resolved lazily in get, so the repository's own scope decides whether callers share one
  // instance.
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorSalesWeekViewModelV1_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefactorSalesWeekViewModelV1 get() {
    // A new view model is built on every call, and the argument order must match the constructor.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static RefactorSalesWeekViewModelV1_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorSalesWeekViewModelV1_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without
  // providers.
  public static RefactorSalesWeekViewModelV1 newInstance(
      StoreUserRepository storeUserRepository, Application application) {
    return new RefactorSalesWeekViewModelV1(storeUserRepository, application);
  }
}
