/*
 * Dagger Factory that is meant to supply AuthenticationRepositoryImpl, but get() never returns an
 * instance: throw null raises a NullPointerException on every call to it.
 */
package com.bratano.myAIApp.features.authentication.data.repository;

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
public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  @Override
  public AuthenticationRepositoryImpl get() {
    throw null;
  }
}
