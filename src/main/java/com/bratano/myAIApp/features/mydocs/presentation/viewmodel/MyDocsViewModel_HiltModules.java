/*
 * Holds two Hilt modules for MyDocsViewModel, each in a different component, and neither declares
 * a binding.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MyDocsViewModel.class
)
public final class MyDocsViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, with the view-model-scoped bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent, the application-wide component.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
