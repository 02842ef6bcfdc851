/*
 * A Dagger factory typed as Factory<LeaveMapperImpl>, carrying Dagger's generated, scope and
 * qualifier metadata annotations; get is the method the graph calls for an instance.
 */
package com.bratano.myAIApp.features.leave.data.mapper;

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
public final class LeaveMapperImpl_Factory implements Factory<LeaveMapperImpl> {
  @Override
  public LeaveMapperImpl get() {
    throw null;
  }
}
