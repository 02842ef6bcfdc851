/*
 * Returns Boolean.TRUE from Factory.get regardless of context and keeps no state; a nested holder
 * class constructs one instance in its static initializer.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests;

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
public final class LearningRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Stateless and branch-free: every invocation returns the shared Boolean.TRUE constant.
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      // Runs once at holder initialization; no field retains the newly created factory.
      new LearningRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
