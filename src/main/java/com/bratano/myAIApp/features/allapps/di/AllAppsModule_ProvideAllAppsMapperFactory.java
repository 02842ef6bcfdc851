/*
 * Dagger Factory for the mapper binding of AllAppsModule. get() builds a new AllAppsMapperImpl on
 * every call, so two requests receive distinct objects unless a scope caches them elsewhere.
 */
package com.bratano.myAIApp.features.allapps.di;

import com.bratano.myAIApp.features.allapps.data.mapper.AllAppsMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllAppsModule_ProvideAllAppsMapperFactory implements Factory<AllAppsMapperImpl> {
  @Override
  public AllAppsMapperImpl get() {
    return new AllAppsMapperImpl();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no fields, so this lazily initialized single instance is shared by all
     * users.
     */
    static final AllAppsModule_ProvideAllAppsMapperFactory INSTANCE = new AllAppsModule_ProvideAllAppsMapperFactory();
  }
}
