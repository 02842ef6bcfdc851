/*
 * Dagger factory class with generated, scope and qualifier metadata; it has no fields and so no
 * dependencies, and get() is its only member.
 */
package com.bratano.myAIApp.features.holidaycalander.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidayCalendarUseCaseImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
