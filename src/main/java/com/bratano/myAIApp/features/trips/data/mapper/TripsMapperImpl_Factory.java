/*
 * Dagger Factory for TripsMapperImpl whose get calls the no-argument constructor each time, so
 * every injection site receives its own unscoped mapper.
 */
package com.bratano.myAIApp.features.trips.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripsMapperImpl_Factory implements Factory<TripsMapperImpl> {
  @Override
  public TripsMapperImpl get() {
    // Nothing is cached: two calls return two distinct objects.
    return new TripsMapperImpl();
  }
}
