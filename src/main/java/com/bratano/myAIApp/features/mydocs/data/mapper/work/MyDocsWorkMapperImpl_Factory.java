/*
 * Dagger-generated raw Factory for the work mapper; it keeps no providers and carries empty scope
 * and qualifier metadata.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.work;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsWorkMapperImpl_Factory implements Factory {
  /**
   * Reads no injected state, so every call behaves the same.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
