/*
 * Assisted-factory contract for MyDocsPdfWorker, inheriting create(Context, WorkerParameters) from
 * WorkerAssistedFactory.
 */
package com.bratano.myAIApp.features.mydocs.data.repository;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public abstract interface MyDocsPdfWorker_AssistedFactory extends WorkerAssistedFactory<MyDocsPdfWorker> {
}
