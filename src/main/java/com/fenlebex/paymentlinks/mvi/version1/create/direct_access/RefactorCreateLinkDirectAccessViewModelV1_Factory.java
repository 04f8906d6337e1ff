/*
 * Builds RefactorCreateLinkDirectAccessViewModelV1 for the dependency graph from a store-user
 * repository and the Application. create stores two providers. Each get call asks both providers
 * for their current values and passes them through newInstance to the ViewModel constructor, so
 * every get yields a new ViewModel. Nothing is resolved at construction time.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access;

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
public final class RefactorCreateLinkDirectAccessViewModelV1_Factory implements Factory<RefactorCreateLinkDirectAccessViewModelV1> {
  // Read on every get call rather than once, so this provider's own scope decides whether the
  // repository instance is shared between ViewModels.
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorCreateLinkDirectAccessViewModelV1_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefactorCreateLinkDirectAccessViewModelV1 get() {
    // The repository is resolved before the application, matching the constructor's parameter
    // order.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static RefactorCreateLinkDirectAccessViewModelV1_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorCreateLinkDirectAccessViewModelV1_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  // Static and stateless, so callers that already hold both dependencies can build the ViewModel
  // without a factory instance.
  public static RefactorCreateLinkDirectAccessViewModelV1 newInstance(
      StoreUserRepository storeUserRepository, Application application) {
    return new RefactorCreateLinkDirectAccessViewModelV1(storeUserRepository, application);
  }
}
