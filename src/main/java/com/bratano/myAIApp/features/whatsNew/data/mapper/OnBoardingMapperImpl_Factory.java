/*
 * Unscoped Dagger Factory for OnBoardingMapperImpl; get() calls the no-argument constructor, so
 * each call yields a fresh mapper and the factory needs no inputs.
 */
package com.bratano.myAIApp.features.whatsNew.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OnBoardingMapperImpl_Factory implements Factory<OnBoardingMapperImpl> {
  @Override
  public OnBoardingMapperImpl get() {
    return new OnBoardingMapperImpl();
  }

  // Lazily initialised holder whose single stateless INSTANCE can be shared by every request for
  // this factory.
  public static final class InstanceHolder {
    static final OnBoardingMapperImpl_Factory INSTANCE = new OnBoardingMapperImpl_Factory();
  }
}
