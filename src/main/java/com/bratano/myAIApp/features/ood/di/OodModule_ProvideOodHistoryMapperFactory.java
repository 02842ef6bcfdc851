/*
 * Dagger factory with empty qualifier and scope metadata that supplies an OodHistoryMapperImpl
 * through get().
 */
package com.bratano.myAIApp.features.ood.di;

import com.bratano.myAIApp.features.ood.data.mapper.history.OodHistoryMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OodModule_ProvideOodHistoryMapperFactory implements Factory {
  @Override
  public final Object get() {
    // Constructs a fresh mapper on each call, because nothing here caches an instance between
    // requests.
    return new OodHistoryMapperImpl();
  }

  public static final class InstanceHolder {
    static {
      new OodModule_ProvideOodHistoryMapperFactory();
    }
  }
}
