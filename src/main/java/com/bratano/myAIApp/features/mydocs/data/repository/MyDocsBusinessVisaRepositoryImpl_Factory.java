/*
 * Dagger-generated raw Factory for the business visa repository, holding no providers, with empty
 * scope and qualifier metadata.
 */
package com.bratano.myAIApp.features.mydocs.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsBusinessVisaRepositoryImpl_Factory implements Factory {
  /**
   * No constructor arguments exist, so creating this factory needs no other bindings.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
