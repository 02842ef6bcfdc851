/*
 * Dagger-generated Factory parameterized with PastTripsUseCaseImpl, giving get() that return type.
 * The class keeps no fields, and its scope and qualifier metadata annotations hold no values.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.pasttrips;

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
public final class PastTripsUseCaseImpl_Factory implements Factory<PastTripsUseCaseImpl> {
    @Override
    public PastTripsUseCaseImpl get() {
        throw null;
    }

}
