/*
 * A Dagger factory whose get builds a fresh ApplyLeaveMapperImpl through its no-argument
 * constructor on every call, so callers never share an instance through this factory.
 */
package com.bratano.myAIApp.features.leave.data.mapper.applyleave;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplyLeaveMapperImpl_Factory implements Factory<ApplyLeaveMapperImpl> {
  @Override
  public ApplyLeaveMapperImpl get() {
    return new ApplyLeaveMapperImpl();
  }

  // Loading this holder class runs its static initializer once, constructing one factory.
  public static final class InstanceHolder {
    static {
      new ApplyLeaveMapperImpl_Factory();
    }
  }
}
