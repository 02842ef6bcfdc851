/*
 * Produces a SharedPreferences instance by resolving a Context and a MasterKey and passing both to
 * EncryptionModule.INSTANCE.provideEncryptedSharedPreferencesForData. MasterKey is the type that
 * EncryptionModule_ProvideMasterKeyFactory produces, and the network factories here take a
 * Provider<SharedPreferences> for their interceptors and authenticator.
 */
package com.bratano.myAIApp.di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.security.crypto.MasterKey;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the encrypted {@link SharedPreferences} used for data.
 * */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptionModule_ProvideEncryptedSharedPreferencesForDataFactory implements Factory<SharedPreferences> {
  // Both providers are stored untouched and read only when get() runs.
  private final Provider<Context> contextProvider;
  private final Provider<MasterKey> masterKeyProvider;

  public EncryptionModule_ProvideEncryptedSharedPreferencesForDataFactory(Provider<Context> contextProvider, Provider<MasterKey> masterKeyProvider) {
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public SharedPreferences get() {
    // Java evaluates arguments left to right, so the Context is resolved before the MasterKey.
    // Each call resolves both again and calls the module again, without caching.
    return provideEncryptedSharedPreferencesForData(contextProvider.get(), masterKeyProvider.get());
  }

  public static EncryptionModule_ProvideEncryptedSharedPreferencesForDataFactory create(Provider<Context> contextProvider, Provider<MasterKey> masterKeyProvider) {
    return new EncryptionModule_ProvideEncryptedSharedPreferencesForDataFactory(contextProvider, masterKeyProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreferencesForData(Context context, MasterKey masterKey) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // preferences handed out are always non-null.
    return Preconditions.checkNotNullFromProvides(EncryptionModule.INSTANCE.provideEncryptedSharedPreferencesForData(context, masterKey));
  }
}
