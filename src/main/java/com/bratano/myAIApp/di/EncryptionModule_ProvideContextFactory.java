/*
 * Exposes a Context binding by passing the incoming Context through
 * EncryptionModule.INSTANCE.provideContext. The QualifierMetadata entry marks the injected Context
 * as ApplicationContext-qualified, and get() and the static provideContext share the same
 * null-checked call.
 */
package com.bratano.myAIApp.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the application context.
 * */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptionModule_ProvideContextFactory implements Factory<Context> {
  // The qualified Context provider is read only inside get().
  private final Provider<Context> contextProvider;

  public EncryptionModule_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // Resolves the Context at call time and hands it to the module, with nothing stored between
    // calls.
    return provideContext(contextProvider.get());
  }

  public static EncryptionModule_ProvideContextFactory create(Provider<Context> contextProvider) {
    return new EncryptionModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    // Whatever the module returns must be non-null, since checkNotNullFromProvides throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(EncryptionModule.INSTANCE.provideContext(context));
  }
}
