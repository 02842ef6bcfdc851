/*
 * Dagger factory for HamburgerMapperImplementation, which needs no dependencies; get() builds the
 * mapper directly, and InstanceHolder constructs a factory during its own class initialization.
 */
package com.bratano.myAIApp.features.hamburger.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HamburgerMapperImplementation_Factory implements Factory {
  @Override
  public final Object get() {
    // Nothing is cached, so two calls return two distinct mapper objects.
    return new HamburgerMapperImplementation();
  }

  public static final class InstanceHolder {
    static {
      // Runs once, when the JVM first initializes InstanceHolder, not when the outer factory class
      // loads.
      new HamburgerMapperImplementation_Factory();
    }
  }
}
