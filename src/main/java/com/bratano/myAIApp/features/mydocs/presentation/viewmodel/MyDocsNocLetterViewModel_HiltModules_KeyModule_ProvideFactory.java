/*
 * Provides a constant Boolean through a Factory for the MyDocsNocLetterViewModel key module, and
 * keeps one shared instance statically.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsNocLetterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns Boolean.TRUE on every call, since no state or input affects it.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is built when this holder class is first initialized, then reused for every later
   * access.
   */
  public static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    static final MyDocsNocLetterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDocsNocLetterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
