/*
 * Provides the value for the Hilt key entry of OnBoardingViewModel: get always returns
 * Boolean.TRUE, a fixed marker rather than a built object, so calling it has no dependencies and
 * no side effects.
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
public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
