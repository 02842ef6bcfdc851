/*
 * Dagger Factory class with empty scope and qualifier metadata and no fields; its single get()
 * method is declared to return Object.
 */
package com.bratano.myAIApp.features.todo.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToDoMapperImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
