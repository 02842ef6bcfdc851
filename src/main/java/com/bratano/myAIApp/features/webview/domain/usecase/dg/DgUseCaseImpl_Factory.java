/*
 * Unscoped, unqualified Dagger Factory for DgUseCaseImpl, as its empty ScopeMetadata and
 * QualifierMetadata annotations record; get() is typed to that class.
 */
package com.bratano.myAIApp.features.webview.domain.usecase.dg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DgUseCaseImpl_Factory implements Factory<DgUseCaseImpl> {
  @Override
  public DgUseCaseImpl get() {
    throw null;
  }
}
