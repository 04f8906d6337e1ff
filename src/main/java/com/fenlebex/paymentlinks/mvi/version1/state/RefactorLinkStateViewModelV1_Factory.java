/*
 * Builds RefactorLinkStateViewModelV1 from a StoreUserRepository and the Application, each taken
 * from its provider only when needed. create wraps the providers, get resolves them, and
 * newInstance runs the constructor.
 */
package com.fenlebex.paymentlinks.mvi.version1.state;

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
public final class RefactorLinkStateViewModelV1_Factory implements Factory<RefactorLinkStateViewModelV1> {
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorLinkStateViewModelV1_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Asks both providers again on every call and caches nothing, so each get returns a new view
   * model.
   */
  @Override
  public RefactorLinkStateViewModelV1 get() {
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get runs.
   */
  public static RefactorLinkStateViewModelV1_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorLinkStateViewModelV1_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies.
   */
  public static RefactorLinkStateViewModelV1 newInstance(
      StoreUserRepository storeUserRepository, Application application) {
    return new RefactorLinkStateViewModelV1(storeUserRepository, application);
  }
}
