/*
 * Builds RefactorGroupsClientsViewModel from a StoreUserRepository and the Application, each taken
 * from its provider only when needed. create wraps the providers, get resolves them, and
 * newInstance calls the constructor.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients;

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
public final class RefactorGroupsClientsViewModel_Factory implements Factory<RefactorGroupsClientsViewModel> {
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorGroupsClientsViewModel_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls both providers afresh every time and keeps nothing between calls, so each get yields a
   * separate view model.
   */
  @Override
  public RefactorGroupsClientsViewModel get() {
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static RefactorGroupsClientsViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorGroupsClientsViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies.
   */
  public static RefactorGroupsClientsViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new RefactorGroupsClientsViewModel(storeUserRepository, application);
  }
}
