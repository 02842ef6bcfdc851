/*
 * Groups two Hilt modules that @OriginatingElement links to OodHistoryViewModel, each installed
 * into a different Hilt component.
 */
package com.bratano.myAIApp.features.ood.presention.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OodHistoryViewModel.class
)
public final class OodHistoryViewModel_HiltModules {
  /**
   * Installed in the view-model component, so anything bound here would live as long as one view
   * model; it declares no members.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity-retained component; it also has no members.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
