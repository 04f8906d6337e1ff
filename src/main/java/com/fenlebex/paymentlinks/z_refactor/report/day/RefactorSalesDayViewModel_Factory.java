/*
 * Builds RefactorSalesDayViewModel for Dagger by drawing a StoreUserRepository and an Application
 * from their providers and passing both to the constructor. create() wraps the two providers once,
 * and get() asks them for fresh values on every call. newInstance holds the only constructor call,
 * so the provider path and the direct path build the view model the same way.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day;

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
public final class RefactorSalesDayViewModel_Factory implements Factory<RefactorSalesDayViewModel> {
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorSalesDayViewModel_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefactorSalesDayViewModel get() {
    // Both providers are resolved on every call and nothing is cached, so each get() returns a new
    // view model.
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static RefactorSalesDayViewModel_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorSalesDayViewModel_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  // Static, so a caller that already holds both dependencies can build the view model without any
  // providers.
  public static RefactorSalesDayViewModel newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new RefactorSalesDayViewModel(storeUserRepository, application);
  }
}
