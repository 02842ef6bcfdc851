/*
 * Entry point installed in the activity component; the base activity casts its generated component
 * to this interface and calls inject with itself.
 */
package com.bratano.myAIApp.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector used to inject members into {@link MyAIMainActivity}. */
@OriginatingElement(topLevelClass = MyAIMainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyAIMainActivity_GeneratedInjector {
  void inject(MyAIMainActivity myAIMainActivity);
}
