/*
 * Dagger-generated Factory producing a MyDocsHrLandingMapperImpl through its no-argument
 * constructor, with no dependencies to inject.
 */
package com.bratano.myAIApp.features.mydocs.di;

import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsHrLandingMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies a new {@link MyDocsHrLandingMapperImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsModule_ProvideMyDocsHrLandingMapperFactory implements Factory {
  /**
   * A new mapper is returned on every call with nothing cached, so separate injections receive
   * separate objects.
   */
  @Override
  public final Object get() {
    return new MyDocsHrLandingMapperImpl();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no state, so one copy is kept here. It is created lazily when the holder
     * class is initialised.
     */
    private static final MyDocsModule_ProvideMyDocsHrLandingMapperFactory INSTANCE = new MyDocsModule_ProvideMyDocsHrLandingMapperFactory();
  }
}
