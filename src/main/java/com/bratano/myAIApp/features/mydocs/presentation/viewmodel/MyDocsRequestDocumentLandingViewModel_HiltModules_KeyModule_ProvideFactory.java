/*
 * Provides a fixed Boolean through a Factory for the MyDocsRequestDocumentLandingViewModel key
 * module, and keeps a single shared instance in a static holder.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsRequestDocumentLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns Boolean.TRUE every time, because nothing in the class can change the result.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is created once, when this holder class is first initialized, and then reused on
   * every access.
   */
  public static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    static final MyDocsRequestDocumentLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDocsRequestDocumentLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
