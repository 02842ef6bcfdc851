package com.bratano.myAIApp.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory; get() always throws NullPointerException, so it yields no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityMonitor_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
