/*
 * Dagger Factory that builds a BoardingPassMapperImpl with its no-argument constructor. A nested
 * holder class keeps one shared instance of the factory itself.
 */
package com.bratano.myAIApp.features.trips.di;

import com.bratano.myAIApp.features.trips.data.mapper.boardingpass.BoardingPassMapperImpl;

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
public final class TripsModule_ProvideBoardingPassMapperFactory implements Factory<BoardingPassMapperImpl> {
    @Override
    public BoardingPassMapperImpl get() {
        // Each call returns a new mapper, and nothing here caches it.
        return new BoardingPassMapperImpl();
    }

    public static final class InstanceHolder {
        /**
         * The factory has no state, so one instance can serve every lookup. The JVM creates it on
         * first use of InstanceHolder, and class initialization runs only once.
         */
        static final TripsModule_ProvideBoardingPassMapperFactory INSTANCE = new TripsModule_ProvideBoardingPassMapperFactory();
    }
}
