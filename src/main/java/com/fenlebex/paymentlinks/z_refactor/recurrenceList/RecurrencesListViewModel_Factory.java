/*
 * Builds RecurrencesListViewModel instances for Dagger: create wraps the two providers once, and
 * each get call pulls a repository and an Application from them and hands both to newInstance,
 * which runs the constructor.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList;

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
public final class RecurrencesListViewModel_Factory implements Factory<RecurrencesListViewModel> {
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RecurrencesListViewModel_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecurrencesListViewModel get() {
    // Both providers are queried on every call and nothing is cached here, so sharing of the
    // repository depends only on that provider's scope.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static RecurrencesListViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RecurrencesListViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  /**
   * Static so code already holding both dependencies can build the view model without a factory;
   * arguments reach the constructor in this order.
   */
  public static RecurrencesListViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new RecurrencesListViewModel(storeUserRepository, application);
  }
}
