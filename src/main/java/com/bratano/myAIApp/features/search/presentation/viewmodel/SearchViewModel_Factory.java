/*
 * Dagger Factory class with empty scope and qualifier metadata and no constructor arguments; get()
 * is its only member and yields Object.
 */
package com.bratano.myAIApp.features.search.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
