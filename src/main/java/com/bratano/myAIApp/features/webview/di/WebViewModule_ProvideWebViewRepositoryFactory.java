/*
 * Singleton-scoped raw Dagger Factory for the WebViewModule repository binding; lacking a type
 * argument, get() returns Object, and the warning suppressions cover that raw and unchecked use.
 */
package com.bratano.myAIApp.features.webview.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WebViewModule_ProvideWebViewRepositoryFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
