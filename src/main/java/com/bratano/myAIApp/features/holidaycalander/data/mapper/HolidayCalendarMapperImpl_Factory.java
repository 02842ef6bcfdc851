/*
 * Dagger factory for HolidayCalendarMapperImpl, which it builds with no dependencies;
 * InstanceHolder constructs a factory once, during its own class initialization.
 */
package com.bratano.myAIApp.features.holidaycalander.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidayCalendarMapperImpl_Factory implements Factory {
  @Override
  public final Object get() {
    // Nothing is cached, so two calls give two distinct mappers.
    return new HolidayCalendarMapperImpl();
  }

  public static final class InstanceHolder {
    static {
      new HolidayCalendarMapperImpl_Factory();
    }
  }
}
