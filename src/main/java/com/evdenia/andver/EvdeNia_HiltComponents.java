/*
 * Wires the Hilt dependency graph as a tree of Dagger components: a singleton root, then
 * subcomponents for activity-retained, activity, fragment, view, view-with-fragment, view-model
 * and service lifetimes. Each parent gets its child through a small builder module. That module
 * names the child as a subcomponent and binds the child's Builder to the matching Hilt builder
 * interface. Hilt's component managers then fetch that builder through the entry-point interfaces
 * the parent implements. A child sees every binding of its ancestors, and the scope annotation on
 * each class caches scoped instances for that component's lifetime. The injector interfaces a
 * component implements decide which application, activity and fragment classes can be injected
 * from it.
 */
package com.evdenia.andver;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.evdenia.andver.di.AppModule;
import com.evdenia.andver.di.BillingModule;
import com.evdenia.andver.di.DatabaseModule;
import com.evdenia.andver.di.LocalRepositoryModule;
import com.evdenia.andver.di.LocationHelperModule;
import com.evdenia.andver.di.NetworkModule;
import com.evdenia.andver.di.RemoteRepositoryModule;
import com.evdenia.andver.di.ReviewManagerActivityModule;
import com.evdenia.andver.di.RxPermissionsActivityModule;
import com.evdenia.andver.ui.home.HomeActivity_GeneratedInjector;
import com.evdenia.andver.ui.home.HomeViewModel_HiltModules;
import com.evdenia.andver.ui.home.LocationViewModel_HiltModules;
import com.evdenia.andver.ui.home.logs.LogsFragmentModule;
import com.evdenia.andver.ui.home.logs.LogsFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.logs.LogsViewModel_HiltModules;
import com.evdenia.andver.ui.home.notification.NotificationPermissionInfoDialogFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.premium.PremiumFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.premium.PremiumViewModel_HiltModules;
import com.evdenia.andver.ui.home.profile.ProfileFragmentModule;
import com.evdenia.andver.ui.home.profile.ProfileFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.profile.ProfileViewModel_HiltModules;
import com.evdenia.andver.ui.home.profile.completed.InsertProfileCompletedDialogFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.profile.completed.InsertProfileCompletedViewModel_HiltModules;
import com.evdenia.andver.ui.home.profile.insert.InsertProfileDialogFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.profile.insert.InsertProfileViewModel_HiltModules;
import com.evdenia.andver.ui.home.profile.update.UpdateProfileDialogFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.profile.update.UpdateProfileViewModel_HiltModules;
import com.evdenia.andver.ui.home.profile.verify.InsertProfileVerifyDialogFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.profile.verify.InsertProfileVerifyViewModel_HiltModules;
import com.evdenia.andver.ui.home.rateUs.RateUsDialogFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.settings.SettingsFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.settings.SettingsViewModel_HiltModules;
import com.evdenia.andver.ui.home.trackLogDetail.TrackLogDetailFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.trackLogDetail.TrackLogDetailViewModel_HiltModules;
import com.evdenia.andver.ui.home.trackNumber.TrackNumberFragment_GeneratedInjector;
import com.evdenia.andver.ui.home.trackNumber.TrackNumberViewModel_HiltModules;
import com.evdenia.andver.ui.onboard.OnboardActivity_GeneratedInjector;
import com.evdenia.andver.ui.onboard.OnboardViewModel_HiltModules;
import com.evdenia.andver.ui.splash.SplashActivity_GeneratedInjector;
import com.evdenia.andver.ui.splash.SplashViewModel_HiltModules;
import com.evdenia.andver.worker.LocationUpdateWorker_HiltModule;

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
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class EvdeNia_HiltComponents {
  /**
   * The constructor is private so the holder is never instantiated; it exists only to group the
   * nested component types.
   */
  private EvdeNia_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          BillingModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocalRepositoryModule.class,
          LocationUpdateWorker_HiltModule.class,
          NetworkModule.class,
          RemoteRepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements EvdeNia_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * SingletonC lists this module, so ServiceC is a direct child of the root and sees only
   * application-wide bindings. ServiceComponentManager reaches its builder through the
   * ServiceComponentBuilderEntryPoint that SingletonC implements.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * Without this binding, a request for ServiceComponentBuilder through the root's entry point
     * would have no binding, and the Dagger graph would fail to build.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Dagger implements this builder, and its methods come from ServiceComponentBuilder, so Hilt
     * code that knows only the library type can create a ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC lists this module, so a view-model component is a child of the
   * activity-retained component rather than of an activity. Bindings from ActivityC's modules,
   * such as LocationHelperModule, are therefore out of reach of view models.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelC.Builder the object handed out wherever a ViewModelComponentBuilder is
     * requested inside the activity-retained component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * SingletonC lists this module. Its builder is fetched through the
   * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, and ActivityComponentManager reaches the builder through
   * the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements. Every activity
   * component therefore hangs off a retained component and can use its scoped objects.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityC lists this module, so ViewC is a child of the activity component, not of a fragment.
   * Fragment-level bindings are not visible to views built this way.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC lists this module, and FragmentComponentManager fetches the builder through the
   * FragmentComponentBuilderEntryPoint that ActivityC implements.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the activity retained component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InsertProfileCompletedViewModel_HiltModules.KeyModule.class,
          InsertProfileVerifyViewModel_HiltModules.KeyModule.class,
          InsertProfileViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LogsViewModel_HiltModules.KeyModule.class,
          OnboardViewModel_HiltModules.KeyModule.class,
          PremiumViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TrackLogDetailViewModel_HiltModules.KeyModule.class,
          TrackNumberViewModel_HiltModules.KeyModule.class,
          UpdateProfileViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Each of the fourteen view-model KeyModules in this component's modules has a matching
    // BindsModule in ViewModelC, from HomeViewModel through UpdateProfileViewModel. Adding or
    // removing a view model means touching both lists, or the two sides no longer agree.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          LocationHelperModule.class,
          ReviewManagerActivityModule.class,
          RxPermissionsActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      OnboardActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The activity injectors here are for HomeActivity, OnboardActivity and SplashActivity only.
    // Bindings from LocationHelperModule, ReviewManagerActivityModule and
    // RxPermissionsActivityModule reach these activities and their fragments and views, but not
    // view models or services.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * FragmentC lists this module, so ViewWithFragmentC is a child of the fragment component and,
   * unlike ViewC, also sees fragment-level bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder for the ViewWithFragmentComponentBuilderEntryPoint that
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is a fragment.
   */
  @Subcomponent(
      modules = {
          LogsFragmentModule.class,
          ProfileFragmentModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements LogsFragment_GeneratedInjector,
      NotificationPermissionInfoDialogFragment_GeneratedInjector,
      PremiumFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      InsertProfileCompletedDialogFragment_GeneratedInjector,
      InsertProfileDialogFragment_GeneratedInjector,
      UpdateProfileDialogFragment_GeneratedInjector,
      InsertProfileVerifyDialogFragment_GeneratedInjector,
      RateUsDialogFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      TrackLogDetailFragment_GeneratedInjector, TrackNumberFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentC implements twelve fragment injectors, from LogsFragment to TrackNumberFragment.
    // Modules apply to the whole component, so bindings from LogsFragmentModule and
    // ProfileFragmentModule are available to all twelve fragments, not just the two they are named
    // after.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a fragment's view.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC declares no modules, so everything it can supply comes from the singleton,
     * activity-retained and activity components above it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a fragment's view with extra Fragment information.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentC also declares no modules; it adds nothing beyond what the fragment
     * component and its ancestors already supply.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The ViewModelScoped scope caches an instance once per view-model component, so two view models
   * never share such an instance even inside the same activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InsertProfileCompletedViewModel_HiltModules.BindsModule.class,
          InsertProfileVerifyViewModel_HiltModules.BindsModule.class,
          InsertProfileViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LogsViewModel_HiltModules.BindsModule.class,
          OnboardViewModel_HiltModules.BindsModule.class,
          PremiumViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TrackLogDetailViewModel_HiltModules.BindsModule.class,
          TrackNumberViewModel_HiltModules.BindsModule.class,
          UpdateProfileViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC.Builder is bound to ViewModelComponentBuilder by ViewModelCBuilderModule, inside
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
