/*
 * Dagger factory for the MyAiMainUseCase binding declared in MyAiMainModule: get resolves a
 * ConnectivityMonitor and then a MyAiMainRepository and passes them to the module's provide method
 * through the static provideMyAiMainUseCase. Nothing is cached here, so each get resolves both
 * providers again and calls the module again.
 */
package com.bratano.myAIApp.main.di;

import com.bratano.myAIApp.main.domain.MyAiMainUseCase;
import com.bratano.myAIApp.main.domain.repository.MyAiMainRepository;
import com.bratano.myAIApp.utils.ConnectivityMonitor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAiMainModule_ProvideMyAiMainUseCaseFactory implements Factory<MyAiMainUseCase> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
  private final Provider<MyAiMainRepository> repositoryProvider;

  public MyAiMainModule_ProvideMyAiMainUseCaseFactory(Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<MyAiMainRepository> repositoryProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyAiMainUseCase get() {
    return provideMyAiMainUseCase(connectivityMonitorProvider.get(), repositoryProvider.get());
  }

  // create only stores the providers; neither dependency is resolved until get is called.
  public static MyAiMainModule_ProvideMyAiMainUseCaseFactory create(Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<MyAiMainRepository> repositoryProvider) {
    return new MyAiMainModule_ProvideMyAiMainUseCaseFactory(connectivityMonitorProvider, repositoryProvider);
  }

  public static MyAiMainUseCase provideMyAiMainUseCase(ConnectivityMonitor connectivityMonitor, MyAiMainRepository repository) {
    // A null from the module's method becomes a NullPointerException here rather than a null use
    // case handed to the code that asked for it.
    return Preconditions.checkNotNullFromProvides(MyAiMainModule.INSTANCE.provideMyAiMainUseCase(connectivityMonitor, repository));
  }
}
