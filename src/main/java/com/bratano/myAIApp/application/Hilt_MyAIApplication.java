/*
 * Builds the app's singleton dependency graph and injects the application into it once. The
 * component manager holds a supplier that creates the SingletonC graph, with this application as
 * the graph's application context. onCreate asks that graph for the application injector before
 * Application.onCreate runs.
 */
package com.bratano.myAIApp.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MyAIApplication: owns the application component and injects the application in
 * onCreate, before MyAIApplication's own onCreate body runs.
 */
public abstract class Hilt_MyAIApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier passes the application itself to ApplicationContextModule, so bindings for the
   * application context resolve to this object.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new DaggerMyAIApplication_HiltComponents_SingletonC.SingletonCImpl(
          new ApplicationContextModule(Hilt_MyAIApplication.this));
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag stops a second call from injecting again. The unchecked cast only holds when the
    // runtime object is a MyAIApplication.
    if (!injected) {
      injected = true;
      ((MyAIApplication_GeneratedInjector) generatedComponent()).injectMyAIApplication(UnsafeCasts.<MyAIApplication>unsafeCast(this));
    }
  }
}
