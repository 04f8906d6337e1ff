/*
 * Builds RefactorSalesDayViewModelV1 from a store-user repository and the Application. create
 * captures the two providers. get resolves both on each call and hands them to newInstance, which
 * calls the constructor, so every get yields a new ViewModel.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day;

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
public final class RefactorSalesDayViewModelV1_Factory implements Factory<RefactorSalesDayViewModelV1> {
  // Read on each get call rather than at construction, so the provider's own scope decides whether
  // the repository instance is shared.
  private final Provider<StoreUserRepository> storeUserRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private RefactorSalesDayViewModelV1_Factory(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.storeUserRepositoryProvider = storeUserRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefactorSalesDayViewModelV1 get() {
    return newInstance(storeUserRepositoryProvider.get(), applicationProvider.get());
  }

  public static RefactorSalesDayViewModelV1_Factory create(
      Provider<StoreUserRepository> storeUserRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RefactorSalesDayViewModelV1_Factory(storeUserRepositoryProvider, applicationProvider);
  }

  // Static and stateless, letting callers construct the ViewModel with dependencies they already
  // hold.
  public static RefactorSalesDayViewModelV1 newInstance(StoreUserRepository storeUserRepository,
      Application application) {
    return new RefactorSalesDayViewModelV1(storeUserRepository, application);
  }
}
