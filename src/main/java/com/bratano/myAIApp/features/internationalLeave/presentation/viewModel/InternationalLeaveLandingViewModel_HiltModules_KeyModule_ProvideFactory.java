/*
 * A Factory<Boolean> whose get returns the same shared Boolean.TRUE constant on every call, taking
 * no inputs and holding no state.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InternationalLeaveLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // The static initializer runs exactly once, when the JVM first initializes this holder class,
  // and constructs one factory instance.
  public static final class InstanceHolder {
    static {
      new InternationalLeaveLandingViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
