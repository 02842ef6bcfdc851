/*
 * Dagger factory for the MyAiMainRepository binding declared in MyAiMainModule: get resolves the
 * status service and the IoDispatcher-qualified dispatcher, then hands them to the module's
 * provide method through the static provideMyAiMainRepository. The result is null-checked, so a
 * null from the module fails at injection time instead of surfacing later in a caller.
 */
package com.bratano.myAIApp.main.di;

import com.bratano.myAIApp.features.forceupdate.remote.ForceUpdateStatusService;
import com.bratano.myAIApp.main.domain.repository.MyAiMainRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MyAiMainModule_ProvideMyAiMainRepositoryFactory implements Factory<MyAiMainRepository> {
  private final Provider<ForceUpdateStatusService> statusServiceProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MyAiMainModule_ProvideMyAiMainRepositoryFactory(Provider<ForceUpdateStatusService> statusServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.statusServiceProvider = statusServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MyAiMainRepository get() {
    return provideMyAiMainRepository(statusServiceProvider.get(), ioDispatcherProvider.get());
  }

  // create only stores the providers; nothing is resolved until get is called.
  public static MyAiMainModule_ProvideMyAiMainRepositoryFactory create(Provider<ForceUpdateStatusService> statusServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyAiMainModule_ProvideMyAiMainRepositoryFactory(statusServiceProvider, ioDispatcherProvider);
  }

  public static MyAiMainRepository provideMyAiMainRepository(ForceUpdateStatusService statusService, CoroutineDispatcher ioDispatcher) {
    // INSTANCE is the Kotlin object that holds the module's provide methods;
    // checkNotNullFromProvides throws NullPointerException when that method returns null.
    return Preconditions.checkNotNullFromProvides(MyAiMainModule.INSTANCE.provideMyAiMainRepository(statusService, ioDispatcher));
  }
}
