/*
 * Dagger factory class with generated, scope and qualifier metadata; it declares no fields and
 * serves its binding only through get().
 */
package com.bratano.myAIApp.features.forceupdate.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateModule_ProvideForceUpdateStatusServiceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
