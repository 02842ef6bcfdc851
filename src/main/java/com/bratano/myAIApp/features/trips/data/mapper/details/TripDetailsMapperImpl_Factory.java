/*
 * Dagger Factory for TripDetailsMapperImpl that builds a new mapper from its no-argument
 * constructor on every get call, while the factory itself is shared as one instance.
 */
package com.bratano.myAIApp.features.trips.data.mapper.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripDetailsMapperImpl_Factory implements Factory<TripDetailsMapperImpl> {
  @Override
  public TripDetailsMapperImpl get() {
    // Nothing is cached, so each call yields a distinct mapper.
    return new TripDetailsMapperImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily and once, on first use of InstanceHolder; class initialization guards it
     * across threads.
     */
    static final TripDetailsMapperImpl_Factory INSTANCE = new TripDetailsMapperImpl_Factory();
  }
}
