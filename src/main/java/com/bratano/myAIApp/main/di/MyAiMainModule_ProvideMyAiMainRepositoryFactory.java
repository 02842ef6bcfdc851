package com.bratano.myAIApp.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the MyAiMainModule repository provider; it carries no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAiMainModule_ProvideMyAiMainRepositoryFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
