package com.bratano.myAIApp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the application context.
 * */

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptionModule_ProvideContextFactory implements Factory<Context> {
  /**
   * Typed as Factory<Context>, so callers get a Context without casting the result.
   */
  @Override
  public Context get() {
    throw null;
  }
}
