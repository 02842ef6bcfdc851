/*
 * Provides a fixed Boolean through a Factory for the PersonalNocEditViewModel key module, and
 * keeps one shared instance statically.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalNocEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns Boolean.TRUE every time, since no state or input affects it.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is built once, on first initialization of this holder class, and reused on every
   * later access.
   */
  public static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    static final PersonalNocEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalNocEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
