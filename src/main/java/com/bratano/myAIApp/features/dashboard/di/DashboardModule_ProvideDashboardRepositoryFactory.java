/*
 * Dagger-generated raw Factory for the dashboard module's repository binding; its empty qualifier
 * and scope metadata mark an unqualified, unscoped binding.
 */
package com.bratano.myAIApp.features.dashboard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DashboardModule_ProvideDashboardRepositoryFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
