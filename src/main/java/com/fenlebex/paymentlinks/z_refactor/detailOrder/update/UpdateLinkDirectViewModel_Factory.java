/*
 * Builds UpdateLinkDirectViewModel instances for Dagger. create stores two providers, and each get
 * call takes a StoreUserRepository and an Application from them. It passes both to newInstance,
 * which calls the constructor. Nothing is cached here, so every get call returns a new view model.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update;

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
public final class UpdateLinkDirectViewModel_Factory implements Factory<UpdateLinkDirectViewModel> {
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private UpdateLinkDirectViewModel_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateLinkDirectViewModel get() {
    // The repository is fetched before the application, matching the constructor's argument order.
    // Whether either provider returns a shared object depends on that binding's own scope.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static UpdateLinkDirectViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new UpdateLinkDirectViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  /**
   * Static so that component code can build the view model directly from values it already holds,
   * without going through providers.
   */
  public static UpdateLinkDirectViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new UpdateLinkDirectViewModel(storeUserRepository, application);
  }
}
