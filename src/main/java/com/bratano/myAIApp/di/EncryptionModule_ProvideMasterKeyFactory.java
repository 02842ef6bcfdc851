package com.bratano.myAIApp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the master key.
 * */

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptionModule_ProvideMasterKeyFactory implements Factory {
  /**
   * Raw Factory: get() returns Object, so callers must cast the result themselves.
   */
  @Override
  public Object get() {
    throw null;
  }
}
