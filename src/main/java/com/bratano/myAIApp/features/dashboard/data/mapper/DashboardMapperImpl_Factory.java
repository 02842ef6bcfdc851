/*
 * Builds DashboardMapperImpl through its no-argument constructor, so each get call returns a new
 * mapper. InstanceHolder keeps a single shared factory, created when that nested class is first
 * initialized.
 */
package com.bratano.myAIApp.features.dashboard.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardMapperImpl_Factory implements Factory<DashboardMapperImpl> {
  @Override
  public DashboardMapperImpl get() {
    return new DashboardMapperImpl();
  }

  public static final class InstanceHolder {
    private static final DashboardMapperImpl_Factory INSTANCE = new DashboardMapperImpl_Factory();
  }
}
