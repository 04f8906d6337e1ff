/*
 * Builds DetailViewModel instances for Dagger. create keeps the repository and Application
 * providers, and each get call pulls fresh values from both. It then hands them to newInstance,
 * which invokes the constructor.
 */
package com.fenlebex.paymentlinks.z_refactor.detail;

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
public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private DetailViewModel_Factory(Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailViewModel get() {
    // Unscoped, so every get makes a new DetailViewModel; the repository is fetched first to match
    // the constructor order.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static DetailViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new DetailViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  /**
   * Static entry that builds the view model from ready objects without going through providers.
   */
  public static DetailViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new DetailViewModel(storeUserRepository, application);
  }
}
