/*
 * Dagger factory for the SecretKey that SymmetricKeyUtils is built with. Each get delegates to
 * EncryptionModule.provideSecretKey, and the factory has no dependencies of its own.
 */
package com.bratano.myAIApp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.crypto.SecretKey;

/**
 * A {@link Factory} for the SecretKey binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptionModule_ProvideSecretKeyFactory implements Factory<SecretKey> {
  public EncryptionModule_ProvideSecretKeyFactory() {
  }

  @Override
  public SecretKey get() {
    return provideSecretKey();
  }

  public static EncryptionModule_ProvideSecretKeyFactory create() {
    return new EncryptionModule_ProvideSecretKeyFactory();
  }

  public static SecretKey provideSecretKey() {
    // Goes back to the module on every call. Whether the same key object returns depends on
    // provideSecretKey, and a null result throws here.
    return Preconditions.checkNotNullFromProvides(EncryptionModule.INSTANCE.provideSecretKey());
  }
}
