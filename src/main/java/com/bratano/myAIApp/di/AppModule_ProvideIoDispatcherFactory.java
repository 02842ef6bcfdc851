/*
 * Dagger factory that exposes AppModule.provideIoDispatcher. It has no dependencies and no state,
 * so create only returns a new, empty factory.
 */
package com.bratano.myAIApp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A {@link Factory} for the CoroutineDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public AppModule_ProvideIoDispatcherFactory() {
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static AppModule_ProvideIoDispatcherFactory create() {
    return new AppModule_ProvideIoDispatcherFactory();
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIoDispatcher());
  }
}
