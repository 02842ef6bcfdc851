/*
 * Groups the two Hilt modules tied to VideoPlayerScreenViewModel through OriginatingElement:
 * BindsModule is installed in ViewModelComponent and KeyModule in SingletonComponent, and neither
 * module declares any members.
 */
package com.bratano.myAIApp.features.videoplayer.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VideoPlayerScreenViewModel.class
)
public final class VideoPlayerScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
