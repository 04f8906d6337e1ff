/*
 * Builds CustomerMassiveLinksViewModel instances for Dagger. create stores the two providers, and
 * each get call pulls a repository and the Application from them. It then passes both to
 * newInstance, which calls the view model's constructor.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive;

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
public final class CustomerMassiveLinksViewModel_Factory implements Factory<CustomerMassiveLinksViewModel> {
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private CustomerMassiveLinksViewModel_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerMassiveLinksViewModel get() {
    // No scope is declared, so every get builds a new view model; the repository is fetched before
    // the Application, in the constructor's argument order.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static CustomerMassiveLinksViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CustomerMassiveLinksViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  /**
   * Static, so a view model can be built from ready objects without any providers.
   */
  public static CustomerMassiveLinksViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new CustomerMassiveLinksViewModel(storeUserRepository, application);
  }
}
