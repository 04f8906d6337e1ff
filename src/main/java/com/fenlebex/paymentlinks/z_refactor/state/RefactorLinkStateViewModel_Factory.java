/*
 * Creates RefactorLinkStateViewModel instances on request. create stores the repository and
 * Application providers; get() reads one value from each and forwards them to newInstance, which
 * invokes the constructor directly.
 */
package com.fenlebex.paymentlinks.z_refactor.state;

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
public final class RefactorLinkStateViewModel_Factory implements Factory<RefactorLinkStateViewModel> {
  // Both providers are read afresh on each get(). No scope is declared, so nothing is cached here.
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorLinkStateViewModel_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefactorLinkStateViewModel get() {
    // Returns a new view model per call. Reuse across configuration changes depends on the
    // ViewModel store that calls this.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static RefactorLinkStateViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorLinkStateViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  // Static, so the view model can be built from already-resolved dependencies without providers.
  // Parameters follow the constructor's order.
  public static RefactorLinkStateViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new RefactorLinkStateViewModel(storeUserRepository, application);
  }
}
