/*
 * Declares the Dagger component tree for the app. The root SingletonC is the parent of
 * ActivityRetainedC and ServiceC. ActivityRetainedC is the parent of ActivityC and ViewModelC,
 * ActivityC of FragmentC and ViewC, and FragmentC of ViewWithFragmentC. Each child is attached by
 * a small module that names it in subcomponents and uses @Binds to expose its Builder under the
 * library's builder interface, which is the type the component managers request. The modules
 * installed at each level and the injector interfaces each component implements decide what can be
 * injected where. A child also sees all of its ancestors' bindings.
 */
package com.mh.multipleapp.ui.app;

import com.api.common.ad.module.AdModule;
import com.api.common.cache.CommonCacheModule;
import com.api.common.dialog.DialogModule;
import com.api.common.init.CommonInitModule;
import com.api.common.network.CommonNetworkModule;
import com.mh.multipleapp.ui.activity.ChooseAppActivity_GeneratedInjector;
import com.mh.multipleapp.ui.activity.LauncherActivity_GeneratedInjector;
import com.mh.multipleapp.ui.activity.MainActivity_GeneratedInjector;
import com.mh.multipleapp.ui.fragment.ChooseAppFragment_GeneratedInjector;
import com.mh.multipleapp.ui.fragment.MineFragment_GeneratedInjector;
import com.mh.multipleapp.ui.fragment.MultipleFragment_GeneratedInjector;
import com.mh.multipleapp.ui.viewmodel.AppViewModel_HiltModules;
import com.mh.multipleapp.ui2.ChangeAppInfoFragment_GeneratedInjector;
import com.mh.multipleapp.ui2.GlobalLockKeySettingFragment_GeneratedInjector;
import com.mh.multipleapp.ui2.Ui2AboutUsActivity_GeneratedInjector;
import com.mh.multipleapp.ui2.Ui2AppLauncherActivity_GeneratedInjector;
import com.mh.multipleapp.ui2.Ui2ChooseAppActivity_GeneratedInjector;
import com.mh.multipleapp.ui2.Ui2ChooseAppFragment_GeneratedInjector;
import com.mh.multipleapp.ui2.Ui2MainActivity_GeneratedInjector;
import com.mh.multipleapp.ui2.Ui2SettingActivity_GeneratedInjector;
import com.mh.multipleapp.ui2.Ui2WebActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * The private constructor keeps the class from being instantiated, so it only groups the nested
   * declarations.
   */
  private App_HiltComponents() {
  }

  /**
   * This module is installed in FragmentC, which makes ViewWithFragmentC a child of the fragment
   * component.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Component managers ask for ViewWithFragmentComponentBuilder, not the concrete builder, so
     * this binding is what lets them create the child.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * With no modules of its own, this component offers only bindings inherited from FragmentC and
   * above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Has six fragment injector interfaces, one each for ChooseAppFragment, MineFragment,
   * MultipleFragment, ChangeAppInfoFragment, GlobalLockKeySettingFragment and
   * Ui2ChooseAppFragment. A fragment not listed here has no injection method on this component.
   * The entry-point interfaces expose the default view model factories and the view-with-fragment
   * builder to the library's managers.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements ChooseAppFragment_GeneratedInjector, MineFragment_GeneratedInjector, MultipleFragment_GeneratedInjector, ChangeAppInfoFragment_GeneratedInjector, GlobalLockKeySettingFragment_GeneratedInjector, Ui2ChooseAppFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so views built through ViewC see activity-level bindings but not
   * fragment ones.
   */
  @Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Has no modules or view injectors, so it only carries bindings from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * This binding lets ViewModelC be created by requesting ViewModelComponentBuilder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Its parent is ActivityRetainedC, not ActivityC, so view models cannot reach activity or
   * fragment bindings. AppViewModel_HiltModules is split between levels: BindsModule is installed
   * here and KeyModule in ActivityRetainedC. The ViewModelFactoriesEntryPoint lets
   * HiltViewModelFactory read the view model bindings from this component.
   */
  @Subcomponent(
      modules = {
          AppViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installs two modules with the simple name DialogModule, one from com.api.common.dialog and one
   * from com.mh.multipleapp.ui.dialog. The second is written fully qualified because of the name
   * clash. Nine activity injector interfaces are listed, and it is also the parent of FragmentC
   * and ViewC through their builder modules.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DialogModule.class,
          com.mh.multipleapp.ui.dialog.DialogModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ChooseAppActivity_GeneratedInjector, LauncherActivity_GeneratedInjector, MainActivity_GeneratedInjector, Ui2AboutUsActivity_GeneratedInjector, Ui2AppLauncherActivity_GeneratedInjector, Ui2ChooseAppActivity_GeneratedInjector, Ui2MainActivity_GeneratedInjector, Ui2SettingActivity_GeneratedInjector, Ui2WebActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * This binding lets SingletonC's activity-retained manager obtain the builder by interface
     * type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AppViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installing this module in SingletonC makes ServiceC a direct child of the root, with access
   * only to singleton bindings.
   */
  @Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Implements no service injector interfaces, so no service has members injected through this
   * component.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          CommonCacheModule.class,
          AdModule.class,
          CommonInitModule.class,
          CommonNetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
