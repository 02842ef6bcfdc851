/*
 * Pairs two empty Hilt modules with the view model through OriginatingElement, one in the
 * view-model component and one in the singleton component.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel.past;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PastTripsViewModel.class
)
public final class PastTripsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Lives in SingletonComponent, so its scope is the whole application rather than a single view
   * model.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
