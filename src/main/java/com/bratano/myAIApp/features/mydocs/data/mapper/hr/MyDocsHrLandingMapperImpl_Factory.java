/*
 * Dagger-generated factory that creates MyDocsHrLandingMapperImpl through its no-argument
 * constructor, with no dependencies to wire.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.hr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsHrLandingMapperImpl_Factory implements Factory {
  @Override
  public final Object get() {
    // No instance is cached here, so two calls give two separate mapper objects.
    return new MyDocsHrLandingMapperImpl();
  }

  /**
   * Initialized lazily: the static block runs only once, when InstanceHolder is first loaded.
   */
  public static final class InstanceHolder {
    static {
      // The created instance is not kept.
      new MyDocsHrLandingMapperImpl_Factory();
    }
  }
}
