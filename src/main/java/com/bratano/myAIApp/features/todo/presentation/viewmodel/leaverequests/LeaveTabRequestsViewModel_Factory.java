/*
 * Exposes LeaveTabRequestsViewModel through Dagger's Factory interface, so a component asks for it
 * by calling get; the class keeps no fields, constructor parameters or providers for the view
 * model's dependencies.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaveTabRequestsViewModel_Factory implements Factory<LeaveTabRequestsViewModel> {
  @Override
  public LeaveTabRequestsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
