/*
 * Dagger-generated raw Factory that builds the dashboard mapper: each get() call returns a fresh
 * DashboardMapperImpl, so nothing is cached between calls and the factory keeps no state of its
 * own.
 */
package com.bratano.myAIApp.features.dashboard.di;

import com.bratano.myAIApp.features.dashboard.data.mapper.DashboardMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DashboardModule_ProvideDashboardMapperFactory implements Factory {
  @Override
  public Object get() {
    return new DashboardMapperImpl();
  }

  /**
   * Holder class whose static field is created only when first touched, giving one shared factory;
   * sharing is harmless because the factory has no fields.
   */
  public static final class InstanceHolder {
    static final DashboardModule_ProvideDashboardMapperFactory INSTANCE = new DashboardModule_ProvideDashboardMapperFactory();
  }
}
