/*
 * Supplies MyDocsPdfWorker objects for the assisted factory: get joins the caller's context and
 * parameters with a repository and use case read from the two providers, then newInstance runs the
 * worker constructor. The static create is another way to build the factory from those providers.
 */
package com.bratano.myAIApp.features.mydocs.data.repository;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsWorkRepository;
import com.bratano.myAIApp.features.mydocs.domain.usecase.work.MyDocWorkUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds MyDocsPdfWorker from its two assisted values (context, parameters) and the two injected
 * dependencies, taken from their providers on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsPdfWorker_Factory {
  /**
   * Read on each get, not in the constructor, so the binding's scope decides whether workers share
   * a repository.
   */
  private final Provider<MyDocsWorkRepository> workRepositoryProvider;

  private final Provider<MyDocWorkUseCaseImpl> useCaseProvider;

  public MyDocsPdfWorker_Factory(Provider<MyDocsWorkRepository> workRepositoryProvider,
      Provider<MyDocWorkUseCaseImpl> useCaseProvider) {
    this.workRepositoryProvider = workRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public MyDocsPdfWorker get(Context context, WorkerParameters workerParams) {
    // Both providers are queried per call; for unscoped bindings, every worker therefore gets its
    // own repository and use case.
    return newInstance(context, workerParams, workRepositoryProvider.get(), useCaseProvider.get());
  }

  public static MyDocsPdfWorker_Factory create(
      Provider<MyDocsWorkRepository> workRepositoryProvider,
      Provider<MyDocWorkUseCaseImpl> useCaseProvider) {
    return new MyDocsPdfWorker_Factory(workRepositoryProvider, useCaseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a worker without a factory
   * instance.
   */
  public static MyDocsPdfWorker newInstance(Context context, WorkerParameters workerParams,
      MyDocsWorkRepository workRepository, MyDocWorkUseCaseImpl useCase) {
    return new MyDocsPdfWorker(context, workerParams, workRepository, useCase);
  }
}
