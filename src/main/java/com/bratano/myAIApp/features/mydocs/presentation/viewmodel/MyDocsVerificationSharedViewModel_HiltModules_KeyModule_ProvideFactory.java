/*
 * Provides a constant Boolean through a Factory for the MyDocsVerificationSharedViewModel key
 * module, and holds one shared instance in a static nested class.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsVerificationSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns Boolean.TRUE on every call, with no state or argument involved.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is built once, on first initialization of this holder class, and the same object is
   * returned afterwards.
   */
  public static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    static final MyDocsVerificationSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDocsVerificationSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
