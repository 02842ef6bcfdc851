/*
 * Dagger Factory type for MyDocsVerificationSharedViewModel, with Dagger's scope and qualifier
 * metadata markers; the view model is requested through get().
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsVerificationSharedViewModel_Factory implements Factory<MyDocsVerificationSharedViewModel> {
  @Override
  public MyDocsVerificationSharedViewModel get() {
    throw null;
  }
}
