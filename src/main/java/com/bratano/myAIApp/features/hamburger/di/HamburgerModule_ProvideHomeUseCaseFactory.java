/*
 * Dagger factory class annotated with generated, scope and qualifier metadata; stateless, it
 * exposes its binding only through get().
 */
package com.bratano.myAIApp.features.hamburger.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HamburgerModule_ProvideHomeUseCaseFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
