/*
 * Implements Dagger's Factory interface for PersonalVisaRequestsViewModel; the class keeps no
 * fields, so its get method draws on no injected providers.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalVisaRequestsViewModel_Factory implements Factory<PersonalVisaRequestsViewModel> {
  @Override
  public PersonalVisaRequestsViewModel get() {
    throw null;
  }
}
