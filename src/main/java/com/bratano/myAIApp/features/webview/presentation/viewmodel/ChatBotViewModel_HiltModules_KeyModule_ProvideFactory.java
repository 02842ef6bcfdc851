/*
 * Singleton-scoped Dagger Factory for the Boolean value behind ChatBotViewModel's KeyModule
 * binding; get() takes no dependencies and always returns Boolean.TRUE.
 */
package com.bratano.myAIApp.features.webview.presentation.viewmodel;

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
public final class ChatBotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // Lazy holder: the JVM creates INSTANCE only when this nested class is first used, so one
  // stateless factory serves every caller.
  public static final class InstanceHolder {
    static final ChatBotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatBotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
