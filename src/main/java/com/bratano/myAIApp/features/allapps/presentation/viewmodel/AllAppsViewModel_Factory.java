/*
 * Dagger Factory that is meant to supply AllAppsViewModel, but get() never returns an instance:
 * throw null raises a NullPointerException on every call.
 */
package com.bratano.myAIApp.features.allapps.presentation.viewmodel;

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
public final class AllAppsViewModel_Factory implements Factory<AllAppsViewModel> {
  @Override
  public AllAppsViewModel get() {
    throw null;
  }
}
