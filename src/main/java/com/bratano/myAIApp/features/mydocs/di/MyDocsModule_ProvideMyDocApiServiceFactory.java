/*
 * Dagger-generated Factory for the MyDocs module. Its scope and qualifier metadata annotations are
 * present but carry no values, and it has no constructor dependencies.
 */
package com.bratano.myAIApp.features.mydocs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsModule_ProvideMyDocApiServiceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

}
