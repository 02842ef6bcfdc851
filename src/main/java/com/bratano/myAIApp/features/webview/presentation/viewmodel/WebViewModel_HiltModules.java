/*
 * Groups the two Hilt modules tied to WebViewModel through OriginatingElement: BindsModule goes
 * into ViewModelComponent and KeyModule into SingletonComponent, and neither module declares any
 * members.
 */
package com.bratano.myAIApp.features.webview.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = WebViewModel.class
)
public final class WebViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
