/*
 * Exposes OodPastRequestViewModel through Dagger's Factory interface, so a component asks for it
 * by calling get; the class keeps no fields, constructor parameters or providers for its
 * dependencies.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest;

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
public final class OodPastRequestViewModel_Factory implements Factory<OodPastRequestViewModel> {
  @Override
  public OodPastRequestViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
