/*
 * Provides a constant Boolean through a Factory for the PersonalNocDetailViewModel key module, and
 * keeps a single shared instance in a static holder.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalNocDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns Boolean.TRUE on every call, with no state or input involved.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is created when this holder class first initializes, then reused for every access.
   */
  public static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    static final PersonalNocDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalNocDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
