package com.bratano.myAIApp.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified binding typed as Factory<LoggingInterceptor>, so get() needs no cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptor_Factory implements Factory<LoggingInterceptor> {
  @Override
  public LoggingInterceptor get() {
    throw null;
  }
}
