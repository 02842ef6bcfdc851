/*
 * Builds MyAiMainUseCaseImpl objects for the dependency graph. get() pulls a ConnectivityMonitor
 * and a MyAiMainRepository from the two stored providers and hands them, in that order, to
 * newInstance, which calls the constructor. create only wraps the providers. newInstance lets a
 * caller that already holds both dependencies build the use case directly.
 */
package com.bratano.myAIApp.main.domain;

import com.bratano.myAIApp.main.domain.repository.MyAiMainRepository;
import com.bratano.myAIApp.utils.ConnectivityMonitor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the MyAiMainUseCaseImpl binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAiMainUseCaseImpl_Factory implements Factory<MyAiMainUseCaseImpl> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
  private final Provider<MyAiMainRepository> repositoryProvider;

  public MyAiMainUseCaseImpl_Factory(Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<MyAiMainRepository> repositoryProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyAiMainUseCaseImpl get() {
    // The factory caches nothing, so each call builds a new use case and asks both providers
    // again. Any sharing of the monitor or repository comes from the providers themselves.
    return newInstance(connectivityMonitorProvider.get(), repositoryProvider.get());
  }

  public static MyAiMainUseCaseImpl_Factory create(Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<MyAiMainRepository> repositoryProvider) {
    return new MyAiMainUseCaseImpl_Factory(connectivityMonitorProvider, repositoryProvider);
  }

  public static MyAiMainUseCaseImpl newInstance(ConnectivityMonitor connectivityMonitor, MyAiMainRepository repository) {
    return new MyAiMainUseCaseImpl(connectivityMonitor, repository);
  }
}
