/*
 * Supplies a SessionTimeOut from AppModule.INSTANCE.provideSessionTimeOutManager, which takes no
 * arguments, so this factory stores no providers.
 */
package com.bratano.myAIApp.di.network;

import com.bratano.myAIApp.features.authentication.di.SessionTimeOut;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the SessionTimeOut binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSessionTimeOutManagerFactory implements Factory<SessionTimeOut> {
  public AppModule_ProvideSessionTimeOutManagerFactory() {
  }

  @Override
  public SessionTimeOut get() {
    // Calls the module on every request, because this class keeps no instance.
    return provideSessionTimeOutManager();
  }

  public static AppModule_ProvideSessionTimeOutManagerFactory create() {
    // Returns a new factory on each call even though it has no state.
    return new AppModule_ProvideSessionTimeOutManagerFactory();
  }

  public static SessionTimeOut provideSessionTimeOutManager() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionTimeOutManager());
  }
}
