/*
 * Dagger Factory that is meant to supply AllAppsRepositoryImpl, but get() never returns an
 * instance: throw null raises a NullPointerException on every call.
 */
package com.bratano.myAIApp.features.allapps.data.repository;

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
public final class AllAppsRepositoryImpl_Factory implements Factory<AllAppsRepositoryImpl> {
  @Override
  public AllAppsRepositoryImpl get() {
    throw null;
  }
}
