/*
 * Dagger Factory that supplies the constant Boolean.TRUE, with a holder class keeping one shared
 * factory instance; get() reads no state, so any call order works.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass;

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
public final class BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Boolean.TRUE is one shared constant, so every call returns the identical object.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Package-visible shared factory, assigned once by the JVM when the holder is first
     * initialized, which also makes the value visible to every thread.
     */
    static final BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    // Creates the shared instance when the holder is first loaded.
    static {
      INSTANCE = new BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
