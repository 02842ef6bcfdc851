/*
 * Dagger-generated Factory typed to DashboardViewModel, so get() is declared to return the view
 * model itself; empty qualifier and scope metadata mark it unqualified and unscoped.
 */
package com.bratano.myAIApp.features.dashboard.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  @Override
  public DashboardViewModel get() {
    throw null;
  }
}
