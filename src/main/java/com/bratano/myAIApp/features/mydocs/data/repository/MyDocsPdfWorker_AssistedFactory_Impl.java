package com.bratano.myAIApp.features.mydocs.data.repository;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MyDocsPdfWorker_AssistedFactory_Impl implements MyDocsPdfWorker_AssistedFactory {
  /**
   * Returns no worker for any context or parameters, so MyDocsPdfWorker cannot be created through
   * this factory.
   */
  @Override
  public final ListenableWorker create(Context context, WorkerParameters params) {
    // Always throws a NullPointerException.
    throw null;
  }
}
