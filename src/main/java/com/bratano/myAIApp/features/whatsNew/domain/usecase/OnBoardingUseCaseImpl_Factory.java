/*
 * Dagger factory registered for the onboarding use case implementation, carrying empty scope and
 * qualifier metadata; it implements the raw Factory type, so get is declared to return Object.
 */
package com.bratano.myAIApp.features.whatsNew.domain.usecase;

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
public final class OnBoardingUseCaseImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
