/*
 * Dagger Factory for the leave history repository binding; its single get() never returns a value,
 * so callers of it receive no object.
 */
package com.bratano.myAIApp.features.leave.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaveModule_ProvideLeaveHistoryRepositoryFactory implements Factory {
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
