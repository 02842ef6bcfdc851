/*
 * Dagger-generated Factory typed to FeedbackRepositoryImpl, so get() is declared to return that
 * type; empty qualifier and scope metadata mark it unqualified and unscoped.
 */
package com.bratano.myAIApp.features.feedback.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  @Override
  public FeedbackRepositoryImpl get() {
    throw null;
  }
}
