/*
 * Holds two Hilt modules for MyDocsWorkViewModel, installed in different components, and neither
 * declares any binding in its body.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MyDocsWorkViewModel.class
)
public final class MyDocsWorkViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, beside the view-model-scoped bindings.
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
