/*
 * Dagger-generated factory that builds MyDocsMapperImpl with its no-argument constructor, needing
 * no other bindings.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsMapperImpl_Factory implements Factory {
  @Override
  public final Object get() {
    // Nothing is cached, so every call returns a distinct mapper instance.
    return new MyDocsMapperImpl();
  }

  /**
   * Its static block runs a single time, when the class is first initialized.
   */
  public static final class InstanceHolder {
    static {
      // The created instance is not kept.
      new MyDocsMapperImpl_Factory();
    }
  }
}
