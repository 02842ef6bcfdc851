/*
 * A Dagger factory typed as Factory<LeaveRepositoryImpl>, marked by Dagger's generated, scope and
 * qualifier metadata annotations; get is the method a component calls for an instance.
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
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaveRepositoryImpl_Factory implements Factory<LeaveRepositoryImpl> {
  @Override
  public LeaveRepositoryImpl get() {
    throw null;
  }
}
