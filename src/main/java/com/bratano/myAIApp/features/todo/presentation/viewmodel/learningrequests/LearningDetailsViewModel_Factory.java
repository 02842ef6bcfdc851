/*
 * A raw Factory for LearningDetailsViewModel whose get raises a NullPointerException via throw
 * null, so calling it never yields an instance.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unchecked and rawtypes warnings are suppressed since the class implements Factory with no type
 * argument.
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
public final class LearningDetailsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always fails; instances are not created through this factory.
    throw null;
  }
}
