/*
 * Groups two empty Dagger modules tied to LeaveHistoryViewModel via OriginatingElement; KeyModule
 * is installed in the activity-retained component and BindsModule in the ViewModel component, so
 * they live in different scopes.
 */
package com.bratano.myAIApp.features.leave.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LeaveHistoryViewModel.class
)
public final class LeaveHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
