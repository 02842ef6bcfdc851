/*
 * Declares the Hilt component tree: singleton, activity-retained, activity and view-model
 * components, plus service, view, fragment and view-with-fragment ones. Each abstract class names
 * the scope interface it stands for and the entry points the Hilt runtime casts it to. A child is
 * reached only through its parent: the singleton component supplies the activity-retained builder,
 * and that component supplies the activity builder.
 */
package com.bratano.myAIApp.application;

import com.bratano.myAIApp.main.MyAIMainActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types of the application's Hilt graph. DaggerMyAIApplication_HiltComponents_SingletonC
 * implements each one; the Hilt runtime reaches them through the entry-point interfaces they extend.
 */
public final class MyAIApplication_HiltComponents {
  /**
   * Private because the class only groups the nested component types and is never instantiated.
   */
  private MyAIApplication_HiltComponents() {
  }

  /**
   * Root of the tree. As MyAIApplication_GeneratedInjector it injects the application, and its
   * retained-component builder entry point is how an activity reaches its ActivityRetainedC.
   */
  public abstract static class SingletonC implements MyAIApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes of an activity. It builds ActivityC, and its lifecycle entry
   * point exposes the retained lifecycle so that lifecycle can be ended when its owner goes away.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity. It injects MyAIMainActivity and provides the default view-model factories,
   * so Hilt view models can be obtained inside that activity.
   */
  public abstract static class ActivityC implements MyAIMainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per view model. The factories entry point gives HiltViewModelFactory the providers it
   * picks a view model from.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * No class in the app is a Hilt service, view or fragment, so these components bind nothing and
   * their builders are never asked for.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder {
    }
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder {
    }
  }

  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent {
    public interface Builder {
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder {
    }
  }
}
