package com.bratano.myAIApp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified binding; raw Factory, so callers must cast get() results.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_SearchOptionDaoFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
