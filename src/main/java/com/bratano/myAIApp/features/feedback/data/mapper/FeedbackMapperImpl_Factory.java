/*
 * Dagger-generated Factory that builds FeedbackMapperImpl: each get() call returns a new mapper
 * through its no-argument constructor, so the binding needs no dependencies and caches nothing.
 */
package com.bratano.myAIApp.features.feedback.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackMapperImpl_Factory implements Factory<FeedbackMapperImpl> {
  @Override
  public FeedbackMapperImpl get() {
    return new FeedbackMapperImpl();
  }

  /**
   * Lazily created shared factory; it has no fields, so one instance can serve every caller.
   */
  public static final class InstanceHolder {
    static final FeedbackMapperImpl_Factory INSTANCE = new FeedbackMapperImpl_Factory();
  }
}
