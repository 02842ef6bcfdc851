/*
 * Holds two Hilt modules for MyDocsVerificationSharedViewModel, placed in separate components, and
 * neither module body declares a binding.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MyDocsVerificationSharedViewModel.class
)
public final class MyDocsVerificationSharedViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, alongside the view-model-scoped bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent, the component for the whole application.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
