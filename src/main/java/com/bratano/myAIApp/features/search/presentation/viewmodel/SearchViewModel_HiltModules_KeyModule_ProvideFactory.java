/*
 * Dagger Factory whose get() returns Boolean.TRUE on every call, the shared boxed constant, so
 * each caller gets the identical object and nothing is stored between calls.
 */
package com.bratano.myAIApp.features.search.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
