/*
 * Dagger-generated raw Factory with no fields or providers; its annotations carry empty scope and
 * qualifier metadata, and get() is typed to return Object.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceNewBidUseCaseImpl_Factory implements Factory {
  /**
   * With no providers held, get() reads no injected state and behaves the same on every call.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
