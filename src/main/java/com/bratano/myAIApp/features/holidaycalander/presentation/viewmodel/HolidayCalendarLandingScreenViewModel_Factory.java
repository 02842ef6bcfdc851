/*
 * Dagger factory class annotated with generated, scope and qualifier metadata; it stores nothing
 * and defines get() as its one method.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidayCalendarLandingScreenViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
