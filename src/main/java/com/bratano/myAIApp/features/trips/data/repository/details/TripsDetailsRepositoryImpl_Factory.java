/*
 * Dagger-generated Factory typed to TripsDetailsRepositoryImpl, so get() is declared to return
 * that class. It has no fields, and its scope and qualifier metadata annotations carry no values.
 */
package com.bratano.myAIApp.features.trips.data.repository.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TripsDetailsRepositoryImpl_Factory implements Factory<TripsDetailsRepositoryImpl> {
  @Override
  public TripsDetailsRepositoryImpl get() {
    throw null;
  }
}
