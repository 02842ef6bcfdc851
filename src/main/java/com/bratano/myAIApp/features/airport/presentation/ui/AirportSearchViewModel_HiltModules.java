/*
 * Holds two empty Hilt modules for AirportSearchViewModel, which OriginatingElement links to that
 * class. BindsModule is installed into ViewModelComponent and KeyModule into SingletonComponent,
 * so each component picks up the view model's declarations.
 */
package com.bratano.myAIApp.features.airport.presentation.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AirportSearchViewModel.class
)
public final class AirportSearchViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
