/*
 * Holds two member-less module classes associated with LearningRequestsViewModel, one installed in
 * the activity-retained component and one in the singleton component.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Names LearningRequestsViewModel as the originating top-level class of these modules.
 */
@OriginatingElement(
    topLevelClass = LearningRequestsViewModel.class
)
public final class LearningRequestsViewModel_HiltModules {
  /**
   * Abstract and empty, so it places no bindings into ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Without provider methods, this module adds nothing to SingletonComponent.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
