/*
 * Builds RefactorSalesMonthViewModel instances on demand: create wraps two providers, and each get
 * call asks both providers for a StoreUserRepository and an Application, then hands them to
 * newInstance, which calls the view model constructor.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month;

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
    "rawtypes"
})
public final class RefactorSalesMonthViewModel_Factory implements Factory<RefactorSalesMonthViewModel> {
  // Kept as a provider rather than a resolved value, so the repository is requested anew on every
  // get call instead of once.
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorSalesMonthViewModel_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefactorSalesMonthViewModel get() {
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  // The constructor is private, so this static method is the only way to obtain a factory from
  // outside the class.
  public static RefactorSalesMonthViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorSalesMonthViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  // Separate from get so a caller that already holds both dependencies can build the view model
  // without providers.
  public static RefactorSalesMonthViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new RefactorSalesMonthViewModel(storeUserRepository, application);
  }
}
