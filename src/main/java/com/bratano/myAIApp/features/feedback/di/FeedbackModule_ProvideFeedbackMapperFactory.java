/*
 * Dagger-generated raw Factory that builds the feedback mapper: each get() call returns a fresh
 * FeedbackMapperImpl typed as Object, so nothing is cached between calls.
 */
package com.bratano.myAIApp.features.feedback.di;

import com.bratano.myAIApp.features.feedback.data.mapper.FeedbackMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedbackModule_ProvideFeedbackMapperFactory implements Factory {
  @Override
  public Object get() {
    return new FeedbackMapperImpl();
  }

  /**
   * Holder class whose static field is created only on first access, giving one shared factory
   * that is safe to reuse because it has no fields.
   */
  public static final class InstanceHolder {
    static final FeedbackModule_ProvideFeedbackMapperFactory INSTANCE = new FeedbackModule_ProvideFeedbackMapperFactory();
  }
}
