/*
 * Dagger Factory of Boolean for the key module of AllAppsViewModel. Its get() returns Boolean.TRUE
 * on every call and keeps no state.
 */
package com.bratano.myAIApp.features.allapps.presentation.viewmodel;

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
public final class AllAppsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Java initializes a nested class only on first use, so this shared factory is created lazily
     * the first time INSTANCE is read.
     */
    static final AllAppsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllAppsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
