/*
 * Links two Hilt modules to OodRequestViewModel through OriginatingElement: an abstract one
 * installed in ViewModelComponent and a final one installed in ActivityRetainedComponent.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OodRequestViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OodRequestViewModel_HiltModules {
  // Has no methods, so it adds no bindings to ViewModelComponent once installed.
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
