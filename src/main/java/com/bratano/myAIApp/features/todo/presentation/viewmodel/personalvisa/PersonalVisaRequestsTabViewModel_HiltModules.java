/*
 * Holds two Dagger modules linked by @OriginatingElement to PersonalVisaRequestsTabViewModel,
 * which split its Hilt bindings across two components with different lifetimes; neither nested
 * module declares members.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PersonalVisaRequestsTabViewModel.class
)
public final class PersonalVisaRequestsTabViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, which outlives configuration changes.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  /**
   * Abstract, so Dagger never instantiates it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
