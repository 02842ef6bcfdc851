/*
 * Gives Dagger a LeaveHistoryMapperImpl: get() builds a new one on every call, so each lookup
 * returns a distinct object unless some outer scope caches it.
 */
package com.bratano.myAIApp.features.leave.di;

import com.bratano.myAIApp.features.leave.data.mapper.history.LeaveHistoryMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaveModule_ProvideLeaveHistoryMapperFactory implements Factory {
  @Override
  public final Object get() {
    return new LeaveHistoryMapperImpl();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only once, on the first use of this nested class, with
   * no locking needed.
   */
  public static final class InstanceHolder {
    private static final LeaveModule_ProvideLeaveHistoryMapperFactory INSTANCE = new LeaveModule_ProvideLeaveHistoryMapperFactory();
  }
}
