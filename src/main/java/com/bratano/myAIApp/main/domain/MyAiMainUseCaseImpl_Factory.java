package com.bratano.myAIApp.main.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory; every get() call ends in a NullPointerException, never returning an
 * instance.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MyAiMainUseCaseImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
