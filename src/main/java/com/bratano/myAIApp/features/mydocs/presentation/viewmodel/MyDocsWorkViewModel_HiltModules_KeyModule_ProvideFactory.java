/*
 * Provides a fixed Boolean through a Factory for the MyDocsWorkViewModel key module, and keeps one
 * shared instance statically.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsWorkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns Boolean.TRUE every time, because nothing can change it.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is built once, when this holder class is first initialized, and reused on every later
   * access.
   */
  public static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    static final MyDocsWorkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDocsWorkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
