/*
 * Dagger-generated Factory typed to DeepLinkUseCaseImpl, so get() is declared to return that type;
 * empty qualifier and scope metadata mark it unqualified and unscoped.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkUseCaseImpl_Factory implements Factory<DeepLinkUseCaseImpl> {
  @Override
  public DeepLinkUseCaseImpl get() {
    throw null;
  }
}
