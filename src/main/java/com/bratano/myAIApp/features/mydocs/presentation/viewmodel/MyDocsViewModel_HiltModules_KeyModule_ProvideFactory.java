/*
 * Provides a constant Boolean through a Factory for the MyDocsViewModel key module, and keeps one
 * instance statically.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns Boolean.TRUE on every call, since no state or input affects it.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is created when this holder class first initializes, then reused for every access.
   */
  public static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    static final MyDocsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDocsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
