/*
 * Dagger factory whose get() returns Boolean.TRUE and needs no inputs; the nested InstanceHolder
 * builds one factory when the JVM initializes it.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidayCalendarLandingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // A shared constant: every call hands back the same Boolean object, with no allocation.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      // Executes only once, at first initialization of InstanceHolder.
      new HolidayCalendarLandingScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
