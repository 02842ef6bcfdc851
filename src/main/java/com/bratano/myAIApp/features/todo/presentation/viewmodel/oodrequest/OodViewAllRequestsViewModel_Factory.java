/*
 * Exposes OodViewAllRequestsViewModel through Dagger's Factory interface, so a component asks for
 * it by calling get; the class holds no fields, constructor parameters or providers for the view
 * model's dependencies.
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
public final class OodViewAllRequestsViewModel_Factory implements Factory<OodViewAllRequestsViewModel> {
  @Override
  public OodViewAllRequestsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
