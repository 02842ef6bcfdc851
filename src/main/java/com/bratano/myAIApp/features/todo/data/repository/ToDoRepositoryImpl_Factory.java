/*
 * Dagger Factory class carrying empty scope and qualifier metadata; its one member, get(), is
 * typed to return a plain Object.
 */
package com.bratano.myAIApp.features.todo.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToDoRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
