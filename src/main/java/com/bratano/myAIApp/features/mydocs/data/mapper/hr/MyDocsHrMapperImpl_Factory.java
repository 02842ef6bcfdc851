/*
 * Dagger-generated raw Factory for the HR mapper; it declares no fields or providers and carries
 * empty scope and qualifier metadata.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.hr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsHrMapperImpl_Factory implements Factory {
  /**
   * Reads no injected state, so its outcome is the same on every call.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
