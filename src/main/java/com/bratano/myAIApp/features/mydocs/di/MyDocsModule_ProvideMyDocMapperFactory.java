/*
 * Dagger-generated Factory whose get() builds a MyDocsMapperImpl through its no-argument
 * constructor, so no other bindings need to be resolved first.
 */
package com.bratano.myAIApp.features.mydocs.di;

import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies a new {@link MyDocsMapperImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsModule_ProvideMyDocMapperFactory implements Factory {
  /**
   * Nothing is cached: each call returns a distinct mapper, so two injections never receive the
   * same object.
   */
  @Override
  public final Object get() {
    return new MyDocsMapperImpl();
  }

  public static final class InstanceHolder {
    private static final MyDocsModule_ProvideMyDocMapperFactory INSTANCE = new MyDocsModule_ProvideMyDocMapperFactory();
  }
}
