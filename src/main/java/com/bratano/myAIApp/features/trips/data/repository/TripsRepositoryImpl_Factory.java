/*
 * Implements Dagger's Factory interface for TripsRepositoryImpl; the class holds no provider
 * fields, so get receives no injected dependencies.
 */
package com.bratano.myAIApp.features.trips.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata marks the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripsRepositoryImpl_Factory implements Factory<TripsRepositoryImpl> {
  @Override
  public TripsRepositoryImpl get() {
    throw null;
  }
}
