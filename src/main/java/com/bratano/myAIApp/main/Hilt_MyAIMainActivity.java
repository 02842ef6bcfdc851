package com.bratano.myAIApp.main;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Map;
import java.util.Objects;

/** Generated base class used by MyAIMainActivity. */
public abstract class Hilt_MyAIMainActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation below publishes a fully built manager to every thread.
   */
  public volatile ActivityComponentManager activityComponentManager;

  /**
   * Held only while the component manager is first created.
   */
  public final Object componentLock = new Object();

  /**
   * Set by the context listener before injecting, so one activity is injected at most once.
   */
  public boolean injected = false;

  public Hilt_MyAIMainActivity() {
    // Injection waits for the context to become available instead of running in the constructor.
    addOnContextAvailableListener(new Hilt_MyAIMainActivity$1(this));
  }

  @Override
  public final Object d() {
    return getActivityComponentManager().d();
  }

  /**
   * The second null check inside the lock stops two racing threads from each building a manager.
   */
  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // The Hilt factory gets the view model keys and component builder from the activity's entry
    // point, and keeps superFactory as well.
    DefaultViewModelFactories.InternalFactoryFactory factoryFactory =
        ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.a(DefaultViewModelFactories.ActivityEntryPoint.class, this)).a();
    // Fails fast with NullPointerException if the framework's default factory is null.
    Objects.requireNonNull(superFactory);
    ViewModelComponentBuilder componentBuilder = factoryFactory.b;
    Map viewModelKeys = factoryFactory.a;
    return new HiltViewModelFactory(viewModelKeys, superFactory, componentBuilder);
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a GeneratedComponentManager, savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = getActivityComponentManager().b();
      savedStateHandleHolder = holder;
      // Supply creation extras when none are set yet.
      if (holder.a == null) {
        holder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the Hilt branch; clearing the field drops the creation extras
    // once the activity is destroyed.
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.a = null;
    }
  }
}
