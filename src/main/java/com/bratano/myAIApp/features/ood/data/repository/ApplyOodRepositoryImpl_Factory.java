/*
 * Declares a Dagger-generated Factory for ApplyOodRepositoryImpl, carrying scope and qualifier
 * metadata annotations, with get as its only member.
 */
package com.bratano.myAIApp.features.ood.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplyOodRepositoryImpl_Factory implements Factory<ApplyOodRepositoryImpl> {
  @Override
  public ApplyOodRepositoryImpl get() {
    throw null;
  }
}
