/*
 * Dagger Factory class carrying empty scope and qualifier metadata; its only member, get(), is
 * declared to return a plain Object.
 */
package com.bratano.myAIApp.features.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchRepositoryFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
