package com.bratano.myAIApp.di.network;

import com.bratano.myAIApp.features.authentication.di.SessionTimeOut;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSessionTimeOutManagerFactory implements Factory<SessionTimeOut> {
  @Override
  public SessionTimeOut get() {
    // No scope is recorded and nothing is cached, so every get() call returns a new
    // SessionTimeOut.
    return new SessionTimeOut();
  }

  public static final class InstanceHolder {
    static {
      new AppModule_ProvideSessionTimeOutManagerFactory();
    }
  }
}
