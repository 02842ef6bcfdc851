/*
 * Dagger-generated Factory typed to DashboardUseCaseImpl, so callers get that type from get()
 * directly; empty qualifier and scope metadata mark it unqualified and unscoped.
 */
package com.bratano.myAIApp.features.dashboard.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardUseCaseImpl_Factory implements Factory<DashboardUseCaseImpl> {
  @Override
  public DashboardUseCaseImpl get() {
    throw null;
  }
}
