/*
 * Dagger-generated Factory that constructs a MyDocsNewRequestMapperImpl with its no-argument
 * constructor each time get() is called.
 */
package com.bratano.myAIApp.features.mydocs.di;

import com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc.MyDocsNewRequestMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies a new {@link MyDocsNewRequestMapperImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsModule_ProvideMyDocNewRequestMapperFactory implements Factory {
  @Override
  public final Object get() {
    return new MyDocsNewRequestMapperImpl();
  }

  /**
   * The factory has no fields, so one copy is enough. The JVM creates it when this holder class is
   * first initialised.
   */
  public static final class InstanceHolder {
    private static final MyDocsModule_ProvideMyDocNewRequestMapperFactory INSTANCE = new MyDocsModule_ProvideMyDocNewRequestMapperFactory();
  }
}
