/*
 * Supplies a fixed Boolean.TRUE through Factory.get, with no fields or inputs; a nested holder
 * builds one instance when the holder class is initialized.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests;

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
public final class BusinessRequestDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Each call returns the same shared Boolean.TRUE constant, and no call can fail.
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      // Runs once, on the holder's first initialization, and keeps no reference to the instance it
      // creates.
      new BusinessRequestDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
