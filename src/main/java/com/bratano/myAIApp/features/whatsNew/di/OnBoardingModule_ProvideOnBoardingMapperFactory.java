/*
 * Singleton-scoped Dagger Factory for OnBoardingModule's mapper binding; get() constructs
 * OnBoardingMapperImpl directly with no arguments, as OnBoardingMapperImpl_Factory does, but this
 * binding carries the Singleton scope.
 */
package com.bratano.myAIApp.features.whatsNew.di;

import com.bratano.myAIApp.features.whatsNew.data.mapper.OnBoardingMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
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
public final class OnBoardingModule_ProvideOnBoardingMapperFactory implements Factory<OnBoardingMapperImpl> {
  @Override
  public OnBoardingMapperImpl get() {
    return new OnBoardingMapperImpl();
  }

  // Holder class defers creating the shared INSTANCE until first access, through JVM class
  // initialisation.
  public static final class InstanceHolder {
    static final OnBoardingModule_ProvideOnBoardingMapperFactory INSTANCE = new OnBoardingModule_ProvideOnBoardingMapperFactory();
  }
}
