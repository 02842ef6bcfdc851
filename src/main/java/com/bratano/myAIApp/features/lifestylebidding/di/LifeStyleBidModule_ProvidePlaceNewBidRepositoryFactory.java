/*
 * Dagger factory whose get never supplies an object: throw null raises a NullPointerException on
 * every call, so any request through it fails.
 */
package com.bratano.myAIApp.features.lifestylebidding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LifeStyleBidModule_ProvidePlaceNewBidRepositoryFactory implements Factory {
    @Override
    public Object get() {
        throw null;
    }
}
