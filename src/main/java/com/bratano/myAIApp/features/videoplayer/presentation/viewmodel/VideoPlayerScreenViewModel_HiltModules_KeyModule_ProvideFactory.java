/*
 * Singleton-scoped Dagger Factory for the Boolean value behind VideoPlayerScreenViewModel's
 * KeyModule binding; get() needs no dependencies and always returns Boolean.TRUE.
 */
package com.bratano.myAIApp.features.videoplayer.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // Lazy holder: the JVM creates INSTANCE only when this nested class is first used, so one
  // stateless factory is shared by every caller.
  public static final class InstanceHolder {
    static final VideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
