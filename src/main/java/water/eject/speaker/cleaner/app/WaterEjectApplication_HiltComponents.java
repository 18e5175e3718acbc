/*
 * Declares the Dagger component tree for the app: one root singleton component and seven
 * subcomponents nested under it through builder modules. The root installs the modules for
 * ActivityRetainedC and ServiceC, ActivityRetainedC installs those for ActivityC and ViewModelC,
 * ActivityC installs those for FragmentC and ViewC, and FragmentC installs the one for
 * ViewWithFragmentC. Each builder module binds a subcomponent's Builder to the Hilt builder
 * interface it extends, which is how a parent creates its children. The injector interfaces each
 * component implements decide which bindings the application, receivers and activities can see.
 */
package water.eject.speaker.cleaner.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

import water.eject.speaker.cleaner.core.di.AppModule;
import water.eject.speaker.cleaner.core.di.ComposableEntryPoint;
import water.eject.speaker.cleaner.core.di.FlavorModule;
import water.eject.speaker.cleaner.features.reminder.BootReceiver_GeneratedInjector;
import water.eject.speaker.cleaner.features.reminder.NotificationReceiver_GeneratedInjector;
import water.eject.speaker.cleaner.features.soundmeter.SoundMeterViewModel_HiltModules;
import water.eject.speaker.cleaner.features.splash.SplashActivity_GeneratedInjector;
import water.eject.speaker.cleaner.features.support.ReminderViewModel_HiltModules;
import water.eject.speaker.cleaner.features.support.SupportViewModel_HiltModules;
import water.eject.speaker.cleaner.features.test.TestViewModel_HiltModules;
import water.eject.speaker.cleaner.features.tone.ToneViewModel_HiltModules;
import water.eject.speaker.cleaner.features.watereject.WaterEjectViewModel_HiltModules;
import water.eject.speaker.cleaner.features.watereject.WaterEjectingViewModel_HiltModules;
import water.eject.speaker.cleaner.features.watereject.WaterEjectionCompletedViewModel_HiltModules;

public final class WaterEjectApplication_HiltComponents {
  /**
   * Holds nested types only, and the private constructor keeps it from being instantiated.
   */
  private WaterEjectApplication_HiltComponents() {
  }

  /**
   * Leaf reached only from FragmentC, with no modules of its own, so it sees fragment, activity
   * and wider bindings but adds none.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. Installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC its
   * subcomponent, and the entry points it implements let Hilt fetch that builder and the fragment
   * view model factories from it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules of its own, adding nothing beyond the bindings it inherits.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC holding the binds module of each of the eight view models. Every
   * one of them also has its key module listed in ActivityRetainedC, so adding a view model means
   * adding both entries.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ReminderViewModel_HiltModules.BindsModule.class,
          SoundMeterViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          TestViewModel_HiltModules.BindsModule.class,
          ToneViewModel_HiltModules.BindsModule.class,
          WaterEjectViewModel_HiltModules.BindsModule.class,
          WaterEjectingViewModel_HiltModules.BindsModule.class,
          WaterEjectionCompletedViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC and parent of FragmentC and ViewC. Because it implements the
   * MainActivityCompose and SplashActivity injectors, those activities receive activity-level
   * bindings plus everything inherited from ActivityRetainedC and SingletonC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MainActivityCompose_GeneratedInjector, SplashActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, scoped so that each ActivityRetainedScoped binding is created once per
   * instance of this component. It parents ActivityC and ViewModelC and carries the eight view
   * model key modules alongside the saved-state and lifecycle modules.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ReminderViewModel_HiltModules.KeyModule.class,
          SoundMeterViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          TestViewModel_HiltModules.KeyModule.class,
          ToneViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          WaterEjectViewModel_HiltModules.KeyModule.class,
          WaterEjectingViewModel_HiltModules.KeyModule.class,
          WaterEjectionCompletedViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules of its own, reached through ServiceCBuilderModule and the
   * service builder entry point on SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree, installing AppModule, FlavorModule, the application context and worker
   * factory modules, and the two builder modules that make ActivityRetainedC and ServiceC its
   * children. It carries both the jakarta and the javax Singleton annotation, so bindings scoped
   * with either can live here. The application, BootReceiver and NotificationReceiver injectors
   * and ComposableEntryPoint it implements can reach root bindings only.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          FlavorModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
      WaterEjectApplication_GeneratedInjector, ComposableEntryPoint, BootReceiver_GeneratedInjector,
      NotificationReceiver_GeneratedInjector {
  }

  /**
   * Each module below has the same shape: the subcomponents attribute declares the child, and the
   * Binds method exposes its Builder as the Hilt builder interface. Removing one detaches that
   * child from its parent.
   */
  @dagger.Module(
      subcomponents = WaterEjectApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so a FragmentC is always created from an activity component.
   */
  @dagger.Module(
      subcomponents = WaterEjectApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making ViewC a sibling of FragmentC.
   */
  @dagger.Module(
      subcomponents = WaterEjectApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so view model components see retained and singleton bindings
   * but none from ActivityC.
   */
  @dagger.Module(
      subcomponents = WaterEjectApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, whose activity builder entry point exposes the builder bound
   * here.
   */
  @dagger.Module(
      subcomponents = WaterEjectApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, whose retained-component builder entry point exposes the builder
   * bound here.
   */
  @dagger.Module(
      subcomponents = WaterEjectApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC next to the retained module, making ServiceC a sibling of
   * ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = WaterEjectApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Binds only aliases the type, so the Builder Dagger supplies is returned as a
     * ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
