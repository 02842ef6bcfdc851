/*
 * Dagger Factory that supplies the constant Boolean.TRUE; get() reads no state, so it may be
 * called any number of times and in any order.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyIDTravelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Boolean.TRUE is one shared constant, so every call yields the identical object.
    return Boolean.TRUE;
  }

  // Nested so the factory is built only when this holder is first used, not when the outer class
  // loads; the JVM runs the static block once.
  public static final class InstanceHolder {
    // Creates the shared instance when the holder is first loaded.
    static {
      new MyIDTravelViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
