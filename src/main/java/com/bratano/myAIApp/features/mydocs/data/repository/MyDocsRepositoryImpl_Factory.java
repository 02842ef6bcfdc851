/*
 * Dagger-generated raw Factory for the docs repository, holding no providers, with empty scope and
 * qualifier metadata.
 */
package com.bratano.myAIApp.features.mydocs.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsRepositoryImpl_Factory implements Factory {
  /**
   * No injected state is read, so every call behaves the same.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
