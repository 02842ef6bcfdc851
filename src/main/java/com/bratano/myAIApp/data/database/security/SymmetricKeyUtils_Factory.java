/*
 * Dagger factory for SymmetricKeyUtils, whose single dependency is the SecretKey. get fetches the
 * key from its provider on each call and passes it to newInstance.
 */
package com.bratano.myAIApp.data.database.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.crypto.SecretKey;

/**
 * A {@link Factory} for the SymmetricKeyUtils binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SymmetricKeyUtils_Factory implements Factory<SymmetricKeyUtils> {
  private final Provider<SecretKey> secretKeyProvider;

  public SymmetricKeyUtils_Factory(Provider<SecretKey> secretKeyProvider) {
    this.secretKeyProvider = secretKeyProvider;
  }

  @Override
  public SymmetricKeyUtils get() {
    // Nothing is cached here: each call builds a new SymmetricKeyUtils around whatever key the
    // provider returns.
    return newInstance(secretKeyProvider.get());
  }

  public static SymmetricKeyUtils_Factory create(Provider<SecretKey> secretKeyProvider) {
    return new SymmetricKeyUtils_Factory(secretKeyProvider);
  }

  public static SymmetricKeyUtils newInstance(SecretKey secretKey) {
    return new SymmetricKeyUtils(secretKey);
  }
}
