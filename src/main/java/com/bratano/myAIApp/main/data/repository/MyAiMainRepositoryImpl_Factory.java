/*
 * Dagger factory that builds MyAiMainRepositoryImpl from a force-update status service and the
 * IoDispatcher-qualified coroutine dispatcher. get pulls both values from their providers and
 * passes them to newInstance, so each get call constructs a new repository.
 */
package com.bratano.myAIApp.main.data.repository;

import com.bratano.myAIApp.features.forceupdate.remote.ForceUpdateStatusService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"com.bratano.myAIApp.di.IoDispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAiMainRepositoryImpl_Factory implements Factory<MyAiMainRepositoryImpl> {
  private final Provider<ForceUpdateStatusService> statusServiceProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MyAiMainRepositoryImpl_Factory(Provider<ForceUpdateStatusService> statusServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.statusServiceProvider = statusServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MyAiMainRepositoryImpl get() {
    // Both providers are resolved on every call, the status service first and then the dispatcher.
    return newInstance(statusServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static MyAiMainRepositoryImpl_Factory create(Provider<ForceUpdateStatusService> statusServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyAiMainRepositoryImpl_Factory(statusServiceProvider, ioDispatcherProvider);
  }

  // Takes already-resolved values, so code holding the dependencies directly can build the
  // repository without wrapping them in providers.
  public static MyAiMainRepositoryImpl newInstance(ForceUpdateStatusService statusService, CoroutineDispatcher ioDispatcher) {
    return new MyAiMainRepositoryImpl(statusService, ioDispatcher);
  }
}
