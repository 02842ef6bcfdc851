/*
 * Dagger-generated Factory typed to PassengersRepositoryImpl, so get() is declared to return that
 * class. It holds no fields or constructor arguments, and its metadata annotations are left
 * without values.
 */
package com.bratano.myAIApp.features.trips.data.repository.passengers;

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
public final class PassengersRepositoryImpl_Factory implements Factory<PassengersRepositoryImpl> {
    @Override
    public PassengersRepositoryImpl get() {
        throw null;
    }
}
