/*
 * Groups two empty Hilt modules tied by @OriginatingElement to SearchViewModel: BindsModule is
 * installed in ViewModelComponent and KeyModule in SingletonComponent, so each joins a different
 * component's graph.
 */
package com.bratano.myAIApp.features.search.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
