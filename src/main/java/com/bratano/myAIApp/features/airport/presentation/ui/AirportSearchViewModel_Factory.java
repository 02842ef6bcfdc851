/*
 * Dagger Factory that is meant to supply AirportSearchViewModel through get(), but get() never
 * returns an instance: throw null raises a NullPointerException on every call.
 */
package com.bratano.myAIApp.features.airport.presentation.ui;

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
public final class AirportSearchViewModel_Factory implements Factory<AirportSearchViewModel> {
  @Override
  public AirportSearchViewModel get() {
    throw null;
  }
}
