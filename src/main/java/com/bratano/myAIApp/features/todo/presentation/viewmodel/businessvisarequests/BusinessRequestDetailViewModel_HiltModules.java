/*
 * Holds two member-less module classes linked to BusinessRequestDetailViewModel, one installed in
 * the activity-retained component and one in the singleton component.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * OriginatingElement records BusinessRequestDetailViewModel as the top-level class these modules
 * belong to.
 */
@OriginatingElement(
    topLevelClass = BusinessRequestDetailViewModel.class
)
public final class BusinessRequestDetailViewModel_HiltModules {
  /**
   * Abstract with no methods, so it contributes no bindings to ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Declares no provider methods, so installing it in SingletonComponent adds nothing to that
   * graph.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
