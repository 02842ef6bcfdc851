/*
 * Dagger-generated raw Factory for the feedback module's use-case binding; its empty qualifier and
 * scope metadata mark an unqualified, unscoped binding.
 */
package com.bratano.myAIApp.features.feedback.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedbackModule_ProvideFeedbackUseCaseFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
