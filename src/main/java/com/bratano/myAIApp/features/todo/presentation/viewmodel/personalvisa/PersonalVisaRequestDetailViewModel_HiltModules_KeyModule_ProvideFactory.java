/*
 * Supplies the constant Boolean.TRUE through Dagger's Factory interface for the key module of
 * PersonalVisaRequestDetailViewModel, and shares a single factory object through a nested holder
 * class.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalVisaRequestDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the cached boxed constant, so every call yields the same object and allocates
    // nothing.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance once, on first access to InstanceHolder, and class
     * initialization makes that thread-safe without locks.
     */
    static final PersonalVisaRequestDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalVisaRequestDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
