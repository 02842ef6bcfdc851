/*
 * Implements a raw Factory named for LearningViewAllRequestsViewModel whose get raises a
 * NullPointerException via throw null, so it never supplies an instance.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory lacks a type argument here, so unchecked and rawtypes warnings are suppressed for the
 * whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
        "unchecked",
        "rawtypes"
    }
)
public final class LearningViewAllRequestsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always fails; instances are not created through this factory.
    throw null;
  }
}
