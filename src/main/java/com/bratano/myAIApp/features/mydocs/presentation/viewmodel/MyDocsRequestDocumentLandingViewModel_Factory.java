/*
 * Dagger Factory type for MyDocsRequestDocumentLandingViewModel, marked with Dagger's scope and
 * qualifier metadata annotations; callers ask it for the view model through get().
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsRequestDocumentLandingViewModel_Factory implements Factory<MyDocsRequestDocumentLandingViewModel> {
  @Override
  public MyDocsRequestDocumentLandingViewModel get() {
    throw null;
  }
}
