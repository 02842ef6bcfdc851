package com.bratano.myAIApp.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified binding typed as Factory<SslPinningInterceptor>, so get() needs no cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SslPinningInterceptor_Factory implements Factory<SslPinningInterceptor> {
  @Override
  public SslPinningInterceptor get() {
    throw null;
  }
}
