/*
 * Provides a constant Boolean through a Factory for the SearchCountryViewModel key module, and
 * holds one shared instance statically.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns Boolean.TRUE on every call, because nothing can change the result.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is created once, when this holder class is first initialized, and reused for every
   * later access.
   */
  public static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    static final SearchCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
