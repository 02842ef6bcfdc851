/*
 * Dagger-generated raw Factory for the HR repository; it declares no fields and has empty scope
 * and qualifier metadata.
 */
package com.bratano.myAIApp.features.mydocs.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsHrRepositoryImpl_Factory implements Factory {
  /**
   * Reads no providers, so its outcome is the same on every call.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
