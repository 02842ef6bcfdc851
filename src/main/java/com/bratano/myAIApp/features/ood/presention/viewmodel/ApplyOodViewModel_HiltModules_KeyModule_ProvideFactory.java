/*
 * Dagger factory with empty qualifier and scope metadata whose get() yields a constant Boolean.
 */
package com.bratano.myAIApp.features.ood.presention.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplyOodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Hands back the shared Boolean.TRUE object on every call instead of allocating a new value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new ApplyOodViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
