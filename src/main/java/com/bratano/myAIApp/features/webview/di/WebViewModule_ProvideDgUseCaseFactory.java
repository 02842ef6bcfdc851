/*
 * Raw, unscoped Dagger Factory for the WebViewModule Dg use case binding; with no type argument,
 * get() is declared to return Object.
 */
package com.bratano.myAIApp.features.webview.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewModule_ProvideDgUseCaseFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
