/*
 * Dagger-generated Factory parameterized with PassengersUseCaseImpl, so get() returns that class.
 * It has no fields, and its scope and qualifier annotations carry no values.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.passengers;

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
public final class PassengersUseCaseImpl_Factory implements Factory<PassengersUseCaseImpl> {

    @Override
    public PassengersUseCaseImpl get() {
        throw null;
    }
}
