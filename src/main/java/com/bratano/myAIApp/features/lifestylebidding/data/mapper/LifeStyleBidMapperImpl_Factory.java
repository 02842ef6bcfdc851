/*
 * Dagger Factory whose get builds a new LifeStyleBidMapperImpl on every call, so each injection
 * site receives its own mapper rather than a shared one.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.mapper;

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
public final class LifeStyleBidMapperImpl_Factory implements Factory {
  @Override
  public Object get() {
    return new LifeStyleBidMapperImpl();
  }
}
