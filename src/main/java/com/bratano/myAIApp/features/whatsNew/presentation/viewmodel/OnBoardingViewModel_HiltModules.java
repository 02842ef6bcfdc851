/*
 * Hilt module pair generated for OnBoardingViewModel: BindsModule and KeyModule are empty module
 * classes, linked back to the view model through OriginatingElement.
 */
package com.bratano.myAIApp.features.whatsNew.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OnBoardingViewModel.class
)
public final class OnBoardingViewModel_HiltModules {
  @InstallIn({})
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn({})
  @Module
  public static final class KeyModule {
  }
}
