/*
 * Dagger Factory for AllAppsMapperImpl, which needs no dependencies. Each get() call constructs a
 * fresh mapper, and this factory caches nothing between calls.
 */
package com.bratano.myAIApp.features.allapps.data.mapper;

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
public final class AllAppsMapperImpl_Factory implements Factory<AllAppsMapperImpl> {
  @Override
  public AllAppsMapperImpl get() {
    return new AllAppsMapperImpl();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no state, so one lazily created instance, held in this nested class, can
     * serve every caller.
     */
    static final AllAppsMapperImpl_Factory INSTANCE = new AllAppsMapperImpl_Factory();
  }
}
