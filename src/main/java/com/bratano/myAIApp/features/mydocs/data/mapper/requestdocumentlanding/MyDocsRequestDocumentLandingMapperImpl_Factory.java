/*
 * Dagger-generated raw Factory for the request-document landing mapper, with no fields or
 * providers and empty scope and qualifier metadata.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.requestdocumentlanding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsRequestDocumentLandingMapperImpl_Factory implements Factory {
  /**
   * No providers are consulted, so this call depends on no other binding.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
