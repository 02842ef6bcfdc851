/*
 * Dagger-generated Factory declared as the raw type, so get() returns plain Object; it holds no
 * fields or providers and carries empty scope and qualifier metadata.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LifeStyleBidUseCaseImpl_Factory implements Factory {
  /**
   * Takes no dependencies, so nothing has to be wired into this factory before get() is called.
   */
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
