/*
 * Raw Dagger Factory whose get() is typed as Object. It never yields a repository, because throw
 * null raises a NullPointerException on every call.
 */
package com.bratano.myAIApp.features.authentication.di;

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
public final class AuthenticationModule_ProvideAuthenticationRepositoryFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
