/*
 * Dagger Factory for PastTripsMapperImpl that builds a new mapper from its no-argument constructor
 * on every get call, while the factory itself is shared as one instance.
 */
package com.bratano.myAIApp.features.trips.data.mapper.pasttrip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastTripsMapperImpl_Factory implements Factory<PastTripsMapperImpl> {
  @Override
  public PastTripsMapperImpl get() {
    // Nothing is cached, so each call yields a distinct mapper.
    return new PastTripsMapperImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily and once, on first use of InstanceHolder; class initialization guards it
     * across threads.
     */
    static final PastTripsMapperImpl_Factory INSTANCE = new PastTripsMapperImpl_Factory();
  }
}
