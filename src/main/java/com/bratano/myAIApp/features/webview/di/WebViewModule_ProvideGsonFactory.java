/*
 * Singleton-scoped Dagger Factory for Gson; get() builds a new default-configured Gson on each
 * call and holds no state of its own.
 */
package com.bratano.myAIApp.features.webview.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebViewModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return new Gson();
  }

  /**
   * Nested holder so the JVM creates the shared INSTANCE lazily, on first access.
   */
  public static final class InstanceHolder {
    static final WebViewModule_ProvideGsonFactory INSTANCE = new WebViewModule_ProvideGsonFactory();
  }
}
