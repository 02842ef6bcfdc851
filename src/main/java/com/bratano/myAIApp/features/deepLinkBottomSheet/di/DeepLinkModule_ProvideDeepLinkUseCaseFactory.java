/*
 * Dagger-generated raw Factory for the deep-link module's use-case binding; its empty qualifier
 * and scope metadata mark an unqualified, unscoped binding.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeepLinkModule_ProvideDeepLinkUseCaseFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
