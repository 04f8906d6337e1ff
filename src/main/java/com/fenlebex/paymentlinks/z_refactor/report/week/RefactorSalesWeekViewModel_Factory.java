/*
 * Builds RefactorSalesWeekViewModel instances for Hilt's view-model lookup. create wraps the two
 * dependency providers, and each get() pulls a repository and the Application from them, then
 * passes both to newInstance, which calls the constructor.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week;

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
public final class RefactorSalesWeekViewModel_Factory implements Factory<RefactorSalesWeekViewModel> {
  // Both providers are queried on every get(). The factory declares no scope, so it caches nothing
  // itself.
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorSalesWeekViewModel_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefactorSalesWeekViewModel get() {
    // Every call returns a new view model. Keeping one instance alive across configuration changes
    // is the ViewModel store's job, not this factory's.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static RefactorSalesWeekViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorSalesWeekViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  // Static, so callers that already hold both dependencies can build the view model without
  // providers. The argument order must match the constructor.
  public static RefactorSalesWeekViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new RefactorSalesWeekViewModel(storeUserRepository, application);
  }
}
