/*
 * Members injector for MyAIMainActivity; injectMembers does no work because the activity declares
 * no injected members.
 */
package com.bratano.myAIApp.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAIMainActivity_MembersInjector implements MembersInjector<MyAIMainActivity> {
  @Override
  public void injectMembers(MyAIMainActivity instance) {
    // No members to inject.
  }
}
