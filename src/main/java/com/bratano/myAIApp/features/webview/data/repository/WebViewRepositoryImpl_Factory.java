/*
 * Dagger Factory for WebViewRepositoryImpl; its empty ScopeMetadata and QualifierMetadata
 * annotations mean the binding is neither scoped nor qualified.
 */
package com.bratano.myAIApp.features.webview.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewRepositoryImpl_Factory implements Factory<WebViewRepositoryImpl> {
  @Override
  public WebViewRepositoryImpl get() {
    throw null;
  }
}
