/*
 * Declares a Dagger-generated Factory for OodRepositoryImpl, carrying scope and qualifier metadata
 * annotations, with the get method as its sole member.
 */
package com.bratano.myAIApp.features.ood.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OodRepositoryImpl_Factory implements Factory<OodRepositoryImpl> {
  @Override
  public OodRepositoryImpl get() {
    throw null;
  }
}
