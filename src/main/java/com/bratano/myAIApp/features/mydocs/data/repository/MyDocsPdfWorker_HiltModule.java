/*
 * Installed in SingletonComponent, so this map entry belongs to the application-wide component and
 * serves every worker lookup.
 */
package com.bratano.myAIApp.features.mydocs.data.repository;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts MyDocsPdfWorker's assisted factory into the map HiltWorkerFactory reads, keyed by the
 * worker's class name.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MyDocsPdfWorker.class
)
public interface MyDocsPdfWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bratano.myAIApp.features.mydocs.data.repository.MyDocsPdfWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(MyDocsPdfWorker_AssistedFactory factory);
}
