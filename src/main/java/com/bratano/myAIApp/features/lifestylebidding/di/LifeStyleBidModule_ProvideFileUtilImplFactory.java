/*
 * Dagger factory whose get builds a new FileUtilImpl on each call, taking no inputs and caching
 * nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.di;

import com.bratano.myAIApp.features.lifestylebidding.domain.FileUtilImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LifeStyleBidModule_ProvideFileUtilImplFactory implements Factory<FileUtilImpl> {
    @Override
    public FileUtilImpl get() {
        // Touching INSTANCE loads the module object before construction, and the getClass result
        // itself is discarded.
        LifeStyleBidModule.INSTANCE.getClass();
        return new FileUtilImpl();
    }

    public static final class InstanceHolder {
        static {
            new LifeStyleBidModule_ProvideFileUtilImplFactory();
        }
    }
}
