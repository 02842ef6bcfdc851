/*
 * Pairs two Hilt modules that OriginatingElement ties to HolidayCalendarLandingScreenViewModel:
 * BindsModule goes into the activity-retained component and KeyModule into the singleton
 * component.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HolidayCalendarLandingScreenViewModel.class
)
public final class HolidayCalendarLandingScreenViewModel_HiltModules {
  /**
   * Abstract and empty, so Dagger never creates an instance and it contributes no bindings as
   * written.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Final with an empty body; installed in the singleton component, so whatever it binds is
   * visible application-wide.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
