package com.bratano.myAIApp.features.mydocs.data.repository;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installed app-wide in the singleton component but declares no bindings.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MyDocsPdfWorker.class
)
public interface MyDocsPdfWorker_HiltModule {
}
