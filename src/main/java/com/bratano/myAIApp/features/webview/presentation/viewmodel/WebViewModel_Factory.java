/*
 * Unscoped, unqualified Dagger Factory for WebViewModel, as its empty ScopeMetadata and
 * QualifierMetadata annotations record; get() is typed to that class.
 */
package com.bratano.myAIApp.features.webview.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  @Override
  public WebViewModel get() {
    throw null;
  }
}
