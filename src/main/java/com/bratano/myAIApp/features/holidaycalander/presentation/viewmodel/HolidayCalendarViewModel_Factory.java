/*
 * Dagger factory carrying generated, scope and qualifier metadata; it declares no fields and
 * answers only through get().
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidayCalendarViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
