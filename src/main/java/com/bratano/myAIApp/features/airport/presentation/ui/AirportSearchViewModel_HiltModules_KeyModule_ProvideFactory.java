/*
 * Dagger Factory of Boolean for the key module of AirportSearchViewModel. Its get() returns
 * Boolean.TRUE on every call and reads no state, so one shared instance is enough.
 */
package com.bratano.myAIApp.features.airport.presentation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AirportSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Java initializes a nested class only on first use, so this single factory is created lazily
     * the first time INSTANCE is read.
     */
    static final AirportSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirportSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
