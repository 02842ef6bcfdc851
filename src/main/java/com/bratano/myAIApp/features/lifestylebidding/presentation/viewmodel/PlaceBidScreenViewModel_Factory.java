/*
 * Dagger-generated raw Factory for the bid screen view model; it keeps no providers, has empty
 * scope and qualifier metadata, and get() returns Object.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceBidScreenViewModel_Factory implements Factory {
  /**
   * No constructor arguments or fields exist, so this factory can be created without any other
   * bindings.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
