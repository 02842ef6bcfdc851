/*
 * Groups two Dagger modules that OriginatingElement ties to ILViewCommentViewModel: BindsModule is
 * installed in the singleton component, KeyModule in the view-model component, and neither
 * declares any method.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ILViewCommentViewModel.class
)
public final class ILViewCommentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
