/*
 * Declares a raw Dagger Factory for the view model, carrying Dagger's scope, qualifier and
 * generated-code metadata, with raw-type warnings suppressed.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoardingPassViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
