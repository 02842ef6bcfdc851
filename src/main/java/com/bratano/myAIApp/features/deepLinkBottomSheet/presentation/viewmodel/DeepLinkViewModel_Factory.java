/*
 * Dagger-generated Factory typed to DeepLinkViewModel, so get() is declared to return the view
 * model itself; empty qualifier and scope metadata mark it unqualified and unscoped.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  @Override
  public DeepLinkViewModel get() {
    throw null;
  }
}
