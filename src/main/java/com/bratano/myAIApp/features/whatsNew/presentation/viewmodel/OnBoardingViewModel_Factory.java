/*
 * Dagger factory registered for OnBoardingViewModel, carrying empty scope and qualifier metadata;
 * it implements the raw Factory type, so get is declared to return Object rather than the view
 * model.
 */
package com.bratano.myAIApp.features.whatsNew.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
