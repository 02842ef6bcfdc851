/*
 * A Factory<Boolean> whose get returns the shared Boolean.TRUE constant, with one factory instance
 * kept in a nested holder class for reuse.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel;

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
public final class ILViewCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Assigned once by the static initializer when the holder class is first initialized; JVM
     * class initialization makes that single construction thread-safe without any explicit
     * locking.
     */
    public static final ILViewCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
      INSTANCE = new ILViewCommentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
