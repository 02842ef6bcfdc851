/*
 * Implements the raw Dagger Factory type, so get() returns Object and callers must cast; the class
 * holds no fields and takes no inputs.
 */
package com.bratano.myAIApp.features.ood.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OodModule_ProvideOodHistoryRepositoryFactory implements Factory {
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
