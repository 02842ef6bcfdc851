/*
 * Dagger-generated factory that builds MyDocsNewRequestMapperImpl from its no-argument
 * constructor, with no providers needed.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocsNewRequestMapperImpl_Factory implements Factory {
  @Override
  public final Object get() {
    // Each call allocates a new mapper; callers that want one shared instance must keep it
    // themselves.
    return new MyDocsNewRequestMapperImpl();
  }

  /**
   * The static block runs once, when InstanceHolder is first initialized.
   */
  public static final class InstanceHolder {
    static {
      // The created instance is not kept.
      new MyDocsNewRequestMapperImpl_Factory();
    }
  }
}
