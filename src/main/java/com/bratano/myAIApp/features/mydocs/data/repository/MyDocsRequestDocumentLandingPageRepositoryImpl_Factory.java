/*
 * Dagger-generated raw Factory for the request-document landing page repository; it keeps no
 * fields and has empty scope and qualifier metadata.
 */
package com.bratano.myAIApp.features.mydocs.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsRequestDocumentLandingPageRepositoryImpl_Factory implements Factory {
  /**
   * With no providers held, this call depends on no other binding.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
