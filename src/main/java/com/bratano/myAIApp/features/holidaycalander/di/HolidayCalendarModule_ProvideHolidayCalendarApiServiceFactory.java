/*
 * Dagger-generated factory for a module binding, annotated with scope and qualifier metadata,
 * holding no state and exposing get() alone.
 */
package com.bratano.myAIApp.features.holidaycalander.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidayCalendarModule_ProvideHolidayCalendarApiServiceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
