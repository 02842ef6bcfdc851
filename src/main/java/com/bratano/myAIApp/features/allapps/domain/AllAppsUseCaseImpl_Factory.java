/*
 * Dagger Factory that is meant to supply AllAppsUseCaseImpl, but get() never returns one: throw
 * null raises a NullPointerException on every call.
 */
package com.bratano.myAIApp.features.allapps.domain;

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
public final class AllAppsUseCaseImpl_Factory implements Factory<AllAppsUseCaseImpl> {
  @Override
  public AllAppsUseCaseImpl get() {
    throw null;
  }
}
