/*
 * Dagger-generated factory whose get() needs no inputs and hands back the same boxed Boolean
 * constant on every call, so results can be compared by identity.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceBidScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Boolean.TRUE is a shared constant, so no new object is allocated per call.
    return Boolean.TRUE;
  }

  /**
   * The static block runs once, the first time InstanceHolder is initialized, not on each get().
   */
  public static final class InstanceHolder {
    static {
      // The created instance is not kept.
      new PlaceBidScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
