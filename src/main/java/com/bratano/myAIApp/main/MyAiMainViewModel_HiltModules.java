/*
 * Hilt module pair generated for MyAiMainViewModel: empty BindsModule and KeyModule classes linked
 * back through OriginatingElement.
 */
package com.bratano.myAIApp.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyAiMainViewModel.class
)
public final class MyAiMainViewModel_HiltModules {
  @InstallIn({})
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn({})
  @Module
  public static final class KeyModule {
  }
}
