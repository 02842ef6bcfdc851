/*
 * Dagger factory for a module binding that yields HolidayCalendarMapperImpl; get() builds the
 * mapper directly, and InstanceHolder makes a factory when first initialized.
 */
package com.bratano.myAIApp.features.holidaycalander.di;

import com.bratano.myAIApp.features.holidaycalander.data.mapper.HolidayCalendarMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidayCalendarModule_ProvideHolidayCalendarMapperFactory implements Factory {
  @Override
  public final Object get() {
    // HolidayCalendarMapperImpl_Factory produces this same type, yet each call here returns a
    // separate new object.
    return new HolidayCalendarMapperImpl();
  }

  public static final class InstanceHolder {
    static {
      // Runs once, the first time the JVM initializes InstanceHolder.
      new HolidayCalendarModule_ProvideHolidayCalendarMapperFactory();
    }
  }
}
