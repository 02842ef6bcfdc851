/*
 * Dagger Factory type for MyDocsNocLetterViewModel, carrying Dagger's scope and qualifier metadata
 * markers; the graph requests the view model through get().
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsNocLetterViewModel_Factory implements Factory<MyDocsNocLetterViewModel> {
  @Override
  public MyDocsNocLetterViewModel get() {
    throw null;
  }
}
