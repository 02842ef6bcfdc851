/*
 * Unscoped, unqualified Dagger Factory for WebViewUseCaseImpl, as its empty ScopeMetadata and
 * QualifierMetadata annotations record; get() is typed to that class.
 */
package com.bratano.myAIApp.features.webview.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewUseCaseImpl_Factory implements Factory<WebViewUseCaseImpl> {
  @Override
  public WebViewUseCaseImpl get() {
    throw null;
  }
}
