/*
 * Dagger Factory type for MyDocsWorkViewModel, marked with Dagger's scope and qualifier metadata
 * annotations; the view model is requested through get().
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsWorkViewModel_Factory implements Factory<MyDocsWorkViewModel> {
  @Override
  public MyDocsWorkViewModel get() {
    throw null;
  }
}
