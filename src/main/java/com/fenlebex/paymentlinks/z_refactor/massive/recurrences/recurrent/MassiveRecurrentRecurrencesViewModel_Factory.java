/*
 * Builds MassiveRecurrentRecurrencesViewModel instances for Dagger: create wraps the two providers
 * once, and each get call pulls a repository and an Application from them and hands both to
 * newInstance, which runs the constructor.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent;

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
public final class MassiveRecurrentRecurrencesViewModel_Factory implements Factory<MassiveRecurrentRecurrencesViewModel> {
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private MassiveRecurrentRecurrencesViewModel_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MassiveRecurrentRecurrencesViewModel get() {
    // Both providers are queried on every call and nothing is cached here, so whether two view
    // models share a repository depends only on how that provider is scoped.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static MassiveRecurrentRecurrencesViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MassiveRecurrentRecurrencesViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  /**
   * Static so code already holding both dependencies can build the view model without creating a
   * factory; the arguments go to the constructor in the same order.
   */
  public static MassiveRecurrentRecurrencesViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new MassiveRecurrentRecurrencesViewModel(storeUserRepository, application);
  }
}
