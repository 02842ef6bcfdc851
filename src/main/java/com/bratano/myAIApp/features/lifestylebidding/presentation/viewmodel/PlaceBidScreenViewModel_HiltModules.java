/*
 * Groups two empty Hilt modules tied to PlaceBidScreenViewModel through OriginatingElement; they
 * hold no bindings of their own.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PlaceBidScreenViewModel.class
)
public final class PlaceBidScreenViewModel_HiltModules {
  /**
   * Abstract and installed in SingletonComponent, so it lives for the application-wide component.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent, a different component from BindsModule.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
