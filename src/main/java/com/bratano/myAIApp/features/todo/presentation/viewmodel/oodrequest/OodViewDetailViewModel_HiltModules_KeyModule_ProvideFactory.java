/*
 * Provides the constant Boolean.TRUE through Dagger's Factory interface, with no inputs or state;
 * a nested holder class builds one factory instance in its static initializer and keeps no
 * reference to it.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest;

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
public final class OodViewDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Each call returns the same shared Boolean object, so no new value is boxed.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new OodViewDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
