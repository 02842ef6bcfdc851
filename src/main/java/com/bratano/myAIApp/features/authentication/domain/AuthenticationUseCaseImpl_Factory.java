/*
 * Dagger Factory that is meant to supply AuthenticationUseCaseImpl, but get() never returns an
 * instance: throw null raises a NullPointerException on every call.
 */
package com.bratano.myAIApp.features.authentication.domain;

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
public final class AuthenticationUseCaseImpl_Factory implements Factory<AuthenticationUseCaseImpl> {
  @Override
  public AuthenticationUseCaseImpl get() {
    throw null;
  }
}
