/*
 * Dagger Factory meant to supply ViewCommentViewModel; its single get() never returns a value, so
 * a lookup through it yields no view model instance.
 */
package com.bratano.myAIApp.features.leave.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewCommentViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
