package com.bratano.myAIApp.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the encrypted {@link SharedPreferences} used for data.
 * */

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptionModule_ProvideEncryptedSharedPreferencesForDataFactory implements Factory<SharedPreferences> {
  /**
   * Typed as Factory<SharedPreferences>; the empty scope and qualifier metadata record no scope or
   * qualifier.
   */
  @Override
  public SharedPreferences get() {
    throw null;
  }
}
