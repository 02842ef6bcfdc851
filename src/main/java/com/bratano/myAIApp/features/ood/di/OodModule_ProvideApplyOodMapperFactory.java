/*
 * Dagger factory with empty qualifier and scope metadata that supplies an ApplyOodMapperImpl
 * through get().
 */
package com.bratano.myAIApp.features.ood.di;

import com.bratano.myAIApp.features.ood.data.mapper.applyood.ApplyOodMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OodModule_ProvideApplyOodMapperFactory implements Factory {
  @Override
  public final Object get() {
    // Builds a new instance on every call, so no two callers ever share one mapper.
    return new ApplyOodMapperImpl();
  }

  public static final class InstanceHolder {
    static {
      new OodModule_ProvideApplyOodMapperFactory();
    }
  }
}
