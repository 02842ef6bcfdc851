/*
 * Dagger factory class with generated, scope and qualifier metadata; it keeps no fields and offers
 * its binding only through get().
 */
package com.bratano.myAIApp.features.holidaycalander.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidayCalendarRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
