package com.bratano.myAIApp.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified binding typed as Factory<RemoteConfigManager>, so get() needs no cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRemoteConfigFactory implements Factory<RemoteConfigManager> {
  @Override
  public RemoteConfigManager get() {
    throw null;
  }
}
