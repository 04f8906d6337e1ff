/*
 * Builds RefactorPaymentOutViewModelV1 for Dagger from two providers, one for StoreUserRepository
 * and one for the Application. create stores the providers. Each get call pulls a value from both
 * and passes them to newInstance, which calls the view model constructor directly.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out;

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
public final class RefactorPaymentOutViewModelV1_Factory implements Factory<RefactorPaymentOutViewModelV1> {
  // Resolved lazily in get, so the repository's own scope decides whether callers share one
  // instance.
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorPaymentOutViewModelV1_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefactorPaymentOutViewModelV1 get() {
    // A fresh view model is built on every call, and the argument order must match the
    // constructor.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static RefactorPaymentOutViewModelV1_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorPaymentOutViewModelV1_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without a
  // factory or providers.
  public static RefactorPaymentOutViewModelV1 newInstance(
      StoreUserRepository storeUserRepository, Application application) {
    return new RefactorPaymentOutViewModelV1(storeUserRepository, application);
  }
}
