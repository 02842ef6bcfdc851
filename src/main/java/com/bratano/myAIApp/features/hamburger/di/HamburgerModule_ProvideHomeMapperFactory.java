/*
 * Dagger factory for a module binding whose value is a HamburgerMapperImplementation; get()
 * constructs it directly, and InstanceHolder builds a factory when first initialized.
 */
package com.bratano.myAIApp.features.hamburger.di;

import com.bratano.myAIApp.features.hamburger.data.mapper.HamburgerMapperImplementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HamburgerModule_ProvideHomeMapperFactory implements Factory {
  @Override
  public final Object get() {
    // HamburgerMapperImplementation_Factory yields this same concrete type, but each call here
    // still makes a separate new object.
    return new HamburgerMapperImplementation();
  }

  public static final class InstanceHolder {
    static {
      // Executes once per class loader, the first time InstanceHolder is initialized.
      new HamburgerModule_ProvideHomeMapperFactory();
    }
  }
}
