/*
 * Dagger factory class carrying generated, scope and qualifier metadata; with no fields it holds
 * no dependencies and answers only through get().
 */
package com.bratano.myAIApp.features.hamburger.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HamburgerRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
