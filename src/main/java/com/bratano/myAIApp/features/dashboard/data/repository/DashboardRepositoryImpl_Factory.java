/*
 * Serves as the Dagger Factory typed for DashboardRepositoryImpl, unscoped and unqualified by its
 * empty metadata annotations. Its SuppressWarnings list also silences Kotlin internal-visibility
 * warnings.
 */
package com.bratano.myAIApp.features.dashboard.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  @Override
  public DashboardRepositoryImpl get() {
    throw null;
  }
}
