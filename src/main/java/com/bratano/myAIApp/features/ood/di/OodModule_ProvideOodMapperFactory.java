/*
 * Dagger factory with empty qualifier and scope metadata that supplies an OodMapperImpl through
 * get().
 */
package com.bratano.myAIApp.features.ood.di;

import com.bratano.myAIApp.features.ood.data.mapper.landing.OodMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OodModule_ProvideOodMapperFactory implements Factory {
  @Override
  public final Object get() {
    // Constructs a new mapper on every call, since no instance is stored between requests.
    return new OodMapperImpl();
  }

  public static final class InstanceHolder {
    static {
      new OodModule_ProvideOodMapperFactory();
    }
  }
}
