/*
 * Dagger-generated Factory typed to TripsUseCaseImpl, so get() is declared to return that class.
 * It holds no fields, and its metadata annotations carry no values.
 */
package com.bratano.myAIApp.features.trips.domain.usecase;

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
public final class TripsUseCaseImpl_Factory implements Factory<TripsUseCaseImpl> {
    @Override
    public TripsUseCaseImpl get() {
        throw null;
    }


}
