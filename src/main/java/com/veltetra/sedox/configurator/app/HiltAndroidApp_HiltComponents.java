/*
 * Wires the app's dependency graph as nested Dagger components. SingletonC is the root, with
 * ActivityRetainedC and ServiceC below it. ActivityC and ViewModelC sit below ActivityRetainedC,
 * ViewC and FragmentC below ActivityC, and ViewWithFragmentC below FragmentC. A parent learns of a
 * child only through the builder module in its modules list, and that module binds the child's
 * Builder to the matching Hilt builder interface. Hilt's component managers reach those builders,
 * view-model factories and injectors through the entry-point interfaces each component implements.
 */
package com.veltetra.sedox.configurator.app;

import com.veltetra.sedox.configurator.MainActivity_GeneratedInjector;
import com.veltetra.sedox.configurator.MainViewModel_HiltModules;
import com.veltetra.sedox.configurator.di.AppModule;
import com.veltetra.sedox.configurator.di.NetworkModule;
import com.veltetra.sedox.configurator.view.article_details.ArticleDetailsViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.dealer_details.DealerDetailsViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.dealers_list.DealersListViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.engine_list.EngineListViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.favorite_vehicles.FavoriteVehiclesViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.generations.GenerationsListViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.home.HomeViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.manufacturer_list.ManufacturerListViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.models_list.ModelsListViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.news_list.NewsListViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.search.SearchViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.settings.SettingsViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.support.SupportViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.technical_support.TechnicalSupportViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.vehicle_profile.VehicleProfileViewModel_HiltModules;
import com.veltetra.sedox.configurator.view.where_to_buy.WhereToBuyViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder for the nested modules and components; the private constructor below
 * blocks instances.
 */
public final class HiltAndroidApp_HiltComponents {
  /**
   * Never called; no instance of the holder is needed, since every member is a nested type.
   */
  private HiltAndroidApp_HiltComponents() {
  }

  /**
   * Declaring ServiceC as a subcomponent here is what makes it a child of SingletonC, the one
   * component that lists this module.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets code asking for the framework's ServiceComponentBuilder receive ServiceC's Dagger
     * builder without knowing the concrete type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC and exposes its builder under the framework
   * builder type.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed only by ActivityRetainedC, so ActivityC instances are created from within an
   * activity-retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed by ActivityRetainedC, so ViewModelC is a sibling of ActivityC under the same
   * retained parent.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityC, making ViewC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityC, so FragmentC is a child of ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by FragmentC, so ViewWithFragmentC can see fragment-scoped bindings as well as
   * everything above it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Leaf component with no modules of its own; it takes all its bindings from FragmentC and that
   * component's ancestors.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements the view-with-fragment builder entry point so ViewComponentManager can obtain
   * ViewWithFragmentC's builder from a fragment's component, and the fragment factory entry point
   * so fragments get default view-model factories.
   */
  @Subcomponent(
      modules = HiltAndroidApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Also ViewScoped, like ViewWithFragmentC, but created under ActivityC, so views here can see
   * activity bindings but not fragment ones.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each of the 17 BindsModule entries here pairs with a KeyModule entry for the same view model
   * in ActivityRetainedC. When a view model is added or removed, change both lists together.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ArticleDetailsViewModel_HiltModules.BindsModule.class,
          DealerDetailsViewModel_HiltModules.BindsModule.class,
          DealersListViewModel_HiltModules.BindsModule.class,
          EngineListViewModel_HiltModules.BindsModule.class,
          FavoriteVehiclesViewModel_HiltModules.BindsModule.class,
          GenerationsListViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManufacturerListViewModel_HiltModules.BindsModule.class,
          ModelsListViewModel_HiltModules.BindsModule.class,
          NewsListViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          TechnicalSupportViewModel_HiltModules.BindsModule.class,
          VehicleProfileViewModel_HiltModules.BindsModule.class,
          WhereToBuyViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder type that ViewModelCBuilderModule binds to ViewModelComponentBuilder; view-model
    // factories use it to open a ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implements MainActivity_GeneratedInjector, so this component injects MainActivity. Its
   * builder-module entries make ViewC and FragmentC its children. The entry points let Hilt's
   * managers fetch those child builders and the activity's view-model factories.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the retained lifecycle module and the builders for ActivityC and ViewModelC, plus one
   * KeyModule per view model (17 in all) matching the BindsModule list in ViewModelC. Its
   * ActivityComponentBuilderEntryPoint is how ActivityComponentManager obtains ActivityC's
   * builder.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ArticleDetailsViewModel_HiltModules.KeyModule.class,
          DealerDetailsViewModel_HiltModules.KeyModule.class,
          DealersListViewModel_HiltModules.KeyModule.class,
          EngineListViewModel_HiltModules.KeyModule.class,
          FavoriteVehiclesViewModel_HiltModules.KeyModule.class,
          GenerationsListViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManufacturerListViewModel_HiltModules.KeyModule.class,
          ModelsListViewModel_HiltModules.KeyModule.class,
          NewsListViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          TechnicalSupportViewModel_HiltModules.KeyModule.class,
          VehicleProfileViewModel_HiltModules.KeyModule.class,
          WhereToBuyViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule; it has no modules of its own, so services
   * see only singleton bindings plus this scope.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the graph. It installs the application context, AppModule and NetworkModule, and the
   * builder modules for ActivityRetainedC and ServiceC. Implements
   * HiltAndroidApp_GeneratedInjector to inject the application object, and the builder entry
   * points so managers can create retained and service components from it.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements HiltAndroidApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
