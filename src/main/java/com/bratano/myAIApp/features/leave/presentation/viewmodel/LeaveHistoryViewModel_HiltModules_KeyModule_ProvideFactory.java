/*
 * Dagger Factory whose get() returns the shared Boolean.TRUE constant on each call, so it keeps no
 * state and one instance can serve every caller.
 */
package com.bratano.myAIApp.features.leave.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaveHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only once, on the first use of this nested class, with
   * no locking needed.
   */
  public static final class InstanceHolder {
    private static final LeaveHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
