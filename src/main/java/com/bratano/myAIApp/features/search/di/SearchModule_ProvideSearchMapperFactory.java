/*
 * Dagger Factory whose get() builds a fresh SearchMapperImpl on every call, so no instance is kept
 * or shared here; the factory itself holds no fields and needs no constructor arguments.
 */
package com.bratano.myAIApp.features.search.di;

import com.bratano.myAIApp.features.search.data.mapper.SearchMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchMapperFactory implements Factory {
  @Override
  public final Object get() {
    return new SearchMapperImpl();
  }

  public static final class InstanceHolder {
    static {
      new SearchModule_ProvideSearchMapperFactory();
    }
  }
}
