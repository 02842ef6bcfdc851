/*
 * Produces a MasterKey by resolving a Context and passing it to
 * EncryptionModule.INSTANCE.provideMasterKey. The key feeds the encrypted SharedPreferences
 * factory through its MasterKey parameter.
 */
package com.bratano.myAIApp.di;

import android.content.Context;
import androidx.security.crypto.MasterKey;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the master key.
 * */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptionModule_ProvideMasterKeyFactory implements Factory<MasterKey> {
  // The Context provider is read only inside get().
  private final Provider<Context> contextProvider;

  public EncryptionModule_ProvideMasterKeyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterKey get() {
    // Each call resolves the Context and calls the module again, so this class never reuses a
    // MasterKey.
    return provideMasterKey(contextProvider.get());
  }

  public static EncryptionModule_ProvideMasterKeyFactory create(Provider<Context> contextProvider) {
    return new EncryptionModule_ProvideMasterKeyFactory(contextProvider);
  }

  public static MasterKey provideMasterKey(Context context) {
    // checkNotNullFromProvides throws NullPointerException on a null key, so a missing key fails
    // here rather than inside the preferences setup.
    return Preconditions.checkNotNullFromProvides(EncryptionModule.INSTANCE.provideMasterKey(context));
  }
}
