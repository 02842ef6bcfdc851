/*
 * Dagger-generated Factory typed to TripDetailsUseCaseImpl, so get() is declared to return that
 * class. It keeps no state, and its metadata annotations hold no values.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.details;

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
public final class TripDetailsUseCaseImpl_Factory implements Factory<TripDetailsUseCaseImpl> {

  @Override
  public TripDetailsUseCaseImpl get() {
    throw null;
  }
}
