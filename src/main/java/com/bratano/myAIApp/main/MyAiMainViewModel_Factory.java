/*
 * Dagger factory registered for MyAiMainViewModel with empty scope and qualifier metadata,
 * implementing the raw Factory type.
 */
package com.bratano.myAIApp.main;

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
public final class MyAiMainViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
