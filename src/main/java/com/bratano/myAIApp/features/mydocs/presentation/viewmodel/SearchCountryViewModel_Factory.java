/*
 * Dagger Factory type for SearchCountryViewModel, marked with Dagger's scope and qualifier
 * metadata annotations; the view model is requested through get().
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCountryViewModel_Factory implements Factory<SearchCountryViewModel> {
  @Override
  public SearchCountryViewModel get() {
    throw null;
  }
}
