/*
 * Dagger-generated Factory whose type argument is BoardingPassUseCaseImpl, making get() return
 * that class. It has no fields or constructor arguments, and its scope and qualifier metadata are
 * empty.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.boardingpass;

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
public final class BoardingPassUseCaseImpl_Factory implements Factory<BoardingPassUseCaseImpl> {
    @Override
    public BoardingPassUseCaseImpl get() {
        throw null;
    }

}
