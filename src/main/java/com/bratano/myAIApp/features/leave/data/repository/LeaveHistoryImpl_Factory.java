/*
 * A Dagger factory typed as Factory<LeaveHistoryImpl>, carrying Dagger's generated and metadata
 * annotations; get is what a component calls for an instance.
 */
package com.bratano.myAIApp.features.leave.data.repository;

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
public final class LeaveHistoryImpl_Factory implements Factory<LeaveHistoryImpl> {
  @Override
  public LeaveHistoryImpl get() {
    throw null;
  }
}
