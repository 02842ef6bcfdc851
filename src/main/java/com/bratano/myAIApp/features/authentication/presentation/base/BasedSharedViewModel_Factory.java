/*
 * Dagger Factory that is meant to supply BasedSharedViewModel, but get() never returns an
 * instance: throw null raises a NullPointerException on every call made to it.
 */
package com.bratano.myAIApp.features.authentication.presentation.base;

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
public final class BasedSharedViewModel_Factory implements Factory<BasedSharedViewModel> {
  @Override
  public BasedSharedViewModel get() {
    throw null;
  }
}
