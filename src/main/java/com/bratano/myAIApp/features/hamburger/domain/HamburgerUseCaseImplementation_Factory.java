/*
 * Dagger factory with generated, scope and qualifier metadata; it declares no fields, so it holds
 * no dependencies, and get() is its only member.
 */
package com.bratano.myAIApp.features.hamburger.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HamburgerUseCaseImplementation_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
