/*
 * Hilt module pair tied to DashboardViewModel through OriginatingElement: BindsModule is installed
 * in the ViewModel component and KeyModule in the activity-retained component, and both bodies are
 * empty, so neither declares bindings in this class itself.
 */
package com.bratano.myAIApp.features.dashboard.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DashboardViewModel.class
)
public final class DashboardViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
  }
}
