/*
 * Raw-typed Dagger Factory, so get() is declared to return Object and the result needs a cast. It
 * has no fields, and its metadata annotations hold no values.
 */
package com.bratano.myAIApp.features.trips.di;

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
public final class TripsModule_ProvideTripDetailsUseCaseFactory implements Factory {

  @Override
  public Object get() {
    throw null;
  }
}
