/*
 * Dagger-generated raw Factory for the bonus mapper; it keeps no providers and has empty scope and
 * qualifier metadata.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.hr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsBonusMapperImpl_Factory implements Factory {
  /**
   * No injected state is read, so every call behaves identically.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
