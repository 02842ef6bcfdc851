/*
 * A Dagger factory whose get creates a new LeaveHistoryMapperImpl with its no-argument constructor
 * each time it is called, so no mapper instance is shared through it.
 */
package com.bratano.myAIApp.features.leave.data.mapper.history;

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
public final class LeaveHistoryMapperImpl_Factory implements Factory<LeaveHistoryMapperImpl> {
  @Override
  public LeaveHistoryMapperImpl get() {
    return new LeaveHistoryMapperImpl();
  }

  // The static initializer runs once, when the JVM first initializes this holder, and constructs
  // one factory.
  public static final class InstanceHolder {
    static {
      new LeaveHistoryMapperImpl_Factory();
    }
  }
}
