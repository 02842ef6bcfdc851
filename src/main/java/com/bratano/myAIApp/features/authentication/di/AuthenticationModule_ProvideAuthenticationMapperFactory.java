/*
 * Dagger Factory for the mapper binding of AuthenticationModule. Each get() call constructs a new
 * AuthenticationMapperImpl with no arguments, so callers share nothing through this factory unless
 * a scope elsewhere caches the result.
 */
package com.bratano.myAIApp.features.authentication.di;

import com.bratano.myAIApp.features.authentication.data.mapper.AuthenticationMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationModule_ProvideAuthenticationMapperFactory implements Factory<AuthenticationMapperImpl> {
  @Override
  public AuthenticationMapperImpl get() {
    return new AuthenticationMapperImpl();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so one instance suffices; the holder class creates it lazily the
     * first time INSTANCE is read.
     */
    static final AuthenticationModule_ProvideAuthenticationMapperFactory INSTANCE = new AuthenticationModule_ProvideAuthenticationMapperFactory();
  }
}
