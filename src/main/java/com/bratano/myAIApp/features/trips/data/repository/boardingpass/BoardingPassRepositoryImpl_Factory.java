/*
 * Implements Dagger's Factory interface for BoardingPassRepositoryImpl; the class holds no
 * provider fields, so its get method receives no injected dependencies.
 */
package com.bratano.myAIApp.features.trips.data.repository.boardingpass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BoardingPassRepositoryImpl_Factory implements Factory<BoardingPassRepositoryImpl> {
  @Override
  public BoardingPassRepositoryImpl get() {
    throw null;
  }
}
