/*
 * Dagger-generated raw Factory for the new-request repository, with no providers and empty scope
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
public final class MyDocsNewRequestRepositoryImpl_Factory implements Factory {
  /**
   * No injected state is read, so each call behaves identically.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
