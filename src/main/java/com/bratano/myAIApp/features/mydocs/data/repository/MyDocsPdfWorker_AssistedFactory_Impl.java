/*
 * Implements the worker's assisted factory by forwarding each create call to
 * MyDocsPdfWorker_Factory. The two static helpers wrap a newly built Impl in an InstanceFactory;
 * they differ only in whether the returned Provider type is javax.inject's or dagger.internal's.
 */
package com.bratano.myAIApp.features.mydocs.data.repository;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyDocsPdfWorker_AssistedFactory_Impl implements MyDocsPdfWorker_AssistedFactory {
  /**
   * Set once in the constructor and shared by every create call.
   */
  private final MyDocsPdfWorker_Factory delegateFactory;

  MyDocsPdfWorker_AssistedFactory_Impl(MyDocsPdfWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Hands the context and parameters WorkManager gives to the delegate factory, which adds the
   * injected repository and use case.
   */
  @Override
  public MyDocsPdfWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<MyDocsPdfWorker_AssistedFactory> create(
      MyDocsPdfWorker_Factory delegateFactory) {
    // InstanceFactory returns this same Impl from every get(), so all users share one delegate
    // factory.
    return InstanceFactory.create(new MyDocsPdfWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MyDocsPdfWorker_AssistedFactory> createFactoryProvider(
      MyDocsPdfWorker_Factory delegateFactory) {
    // Same result as create, typed as dagger.internal.Provider for callers that need that
    // interface.
    return InstanceFactory.create(new MyDocsPdfWorker_AssistedFactory_Impl(delegateFactory));
  }
}
