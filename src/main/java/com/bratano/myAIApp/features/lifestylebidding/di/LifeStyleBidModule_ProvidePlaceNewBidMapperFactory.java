/*
 * Dagger factory whose get builds a fresh PlaceNewBidMapperImpl on every call, with no
 * dependencies and no caching, so each injection site receives its own instance.
 */
package com.bratano.myAIApp.features.lifestylebidding.di;

import com.bratano.myAIApp.features.lifestylebidding.data.mapper.PlaceNewBidMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LifeStyleBidModule_ProvidePlaceNewBidMapperFactory implements Factory<PlaceNewBidMapperImpl> {
    @Override
    public PlaceNewBidMapperImpl get() {
        // Touching INSTANCE loads the module object first, and the getClass result is discarded.
        LifeStyleBidModule.INSTANCE.getClass();
        return new PlaceNewBidMapperImpl();
    }

    public static final class InstanceHolder {
        static {
            new LifeStyleBidModule_ProvidePlaceNewBidMapperFactory();
        }
    }
}
