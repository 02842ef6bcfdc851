/*
 * Serves as the Dagger Factory for LoginViewModel, with empty ScopeMetadata and QualifierMetadata
 * annotations, so the binding carries no scope and no qualifier.
 */
package com.bratano.myAIApp.features.authentication.presentation.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public LoginViewModel get() {
    throw null;
  }
}
