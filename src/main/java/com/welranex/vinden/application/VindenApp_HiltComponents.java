/*
 * Declares the app's Dagger component tree for Hilt. SingletonC is the root, and every other
 * component is reached only through a builder-binding module installed in its parent. The chain
 * runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees
 * its ancestors' bindings but never a sibling's or a descendant's, so where a module is listed
 * decides who can inject its types. Hilt's runtime managers cast component instances to the
 * entry-point interfaces they implement to fetch the next builder down, so components are created
 * top-down, each from a live parent.
 */
package com.welranex.vinden.application;

import com.welranex.vinden.common.network.ApiModule;
import com.welranex.vinden.helper.camera_helper.CameraActivity_GeneratedInjector;
import com.welranex.vinden.module.balance.BalanceModule;
import com.welranex.vinden.module.balance.view.BalancesActivity_GeneratedInjector;
import com.welranex.vinden.module.balance_purchase.BalancePurchaseModule;
import com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity_GeneratedInjector;
import com.welranex.vinden.module.configuration.app_configuration.AppConfigurationModule;
import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationActivity_GeneratedInjector;
import com.welranex.vinden.module.configuration.configuration.ConfigurationModule;
import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity_GeneratedInjector;
import com.welranex.vinden.module.configuration.emergency.EmergencyModule;
import com.welranex.vinden.module.configuration.emergency.view.EmergencyActivity_GeneratedInjector;
import com.welranex.vinden.module.configuration.smart_credential.SmartCredentialModule;
import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialActivity_GeneratedInjector;
import com.welranex.vinden.module.configuration.suggestion_box.SuggestionBoxModule;
import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity_GeneratedInjector;
import com.welranex.vinden.module.configuration.suggestion_option.SuggestionOptionModule;
import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity_GeneratedInjector;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.VirtualTicketsModule;
import com.welranex.vinden.module.home.about.AboutModule;
import com.welranex.vinden.module.home.about.view.AboutActivity_GeneratedInjector;
import com.welranex.vinden.module.home.add_trasport_card.AddTrasportCardModule;
import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity_GeneratedInjector;
import com.welranex.vinden.module.home.checkout.CheckoutModule;
import com.welranex.vinden.module.home.checkout.view.CheckoutActivity_GeneratedInjector;
import com.welranex.vinden.module.home.detail_trasport_card.DetailTrasportCardModule;
import com.welranex.vinden.module.home.detail_trasport_card.view.DetailTrasportCardActivity_GeneratedInjector;
import com.welranex.vinden.module.home.favorite.FavoriteModule;
import com.welranex.vinden.module.home.favorite.view.FavoriteActivity_GeneratedInjector;
import com.welranex.vinden.module.home.favorite_list.FavoriteListModule;
import com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity_GeneratedInjector;
import com.welranex.vinden.module.home.home.HomeModule;
import com.welranex.vinden.module.home.home.view.HomeActivity_GeneratedInjector;
import com.welranex.vinden.module.home.home.view.fragment.RouteListFragment_GeneratedInjector;
import com.welranex.vinden.module.home.home.view.fragment.SearchRoutesHomeFragment_GeneratedInjector;
import com.welranex.vinden.module.home.journey_setup_view.JourneySetupModule;
import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity_GeneratedInjector;
import com.welranex.vinden.module.home.location.LocationModule;
import com.welranex.vinden.module.home.location.view.LocationActivity_GeneratedInjector;
import com.welranex.vinden.module.home.notification.NotificationModule;
import com.welranex.vinden.module.home.notification.view.NotificationActivity_GeneratedInjector;
import com.welranex.vinden.module.home.notification_list.NotificationListModule;
import com.welranex.vinden.module.home.notification_list.view.NotificationListActivity_GeneratedInjector;
import com.welranex.vinden.module.home.payment_codi.PaymentCodiModule;
import com.welranex.vinden.module.home.payment_codi.view.PaymentCodiActivity_GeneratedInjector;
import com.welranex.vinden.module.home.pin_verification.PinVerificationModule;
import com.welranex.vinden.module.home.pin_verification.view.PinVerificationActivity_GeneratedInjector;
import com.welranex.vinden.module.home.recharge_status.RechargeStatusModule;
import com.welranex.vinden.module.home.recharge_status.view.RechargeStatusActivity_GeneratedInjector;
import com.welranex.vinden.module.home.status_connection_internet.StatusConnectionInternetModule;
import com.welranex.vinden.module.home.status_connection_internet.view.StatusConnectionInternetActivity_GeneratedInjector;
import com.welranex.vinden.module.home.successful_recharge.SuccessfulRechargeModule;
import com.welranex.vinden.module.home.successful_recharge.view.SuccessfullRechargeActivity_GeneratedInjector;
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceModule;
import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity_GeneratedInjector;
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceModule;
import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity_GeneratedInjector;
import com.welranex.vinden.module.home.transfer_list_card.TransferListCardModule;
import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity_GeneratedInjector;
import com.welranex.vinden.module.home.transport_card_list.TrasportCardModule;
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity_GeneratedInjector;
import com.welranex.vinden.module.route.arrival_time.ArrivalModule;
import com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity_GeneratedInjector;
import com.welranex.vinden.module.route.checker_list.ChekerModule;
import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity_GeneratedInjector;
import com.welranex.vinden.module.route.city_routes.CityRoutesModule;
import com.welranex.vinden.module.route.city_routes.view.CityRoutesActivity_GeneratedInjector;
import com.welranex.vinden.module.route.route_map_detail.RouteDetailModule;
import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity_GeneratedInjector;
import com.welranex.vinden.module.route.select_location.SelectLocationModule;
import com.welranex.vinden.module.route.select_location.view.SelectLocationActivity_GeneratedInjector;
import com.welranex.vinden.module.session.account_configuration.AccountConfigurationModule;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity_GeneratedInjector;
import com.welranex.vinden.module.session.aditional_data_register.AditionalDataRegisterModule;
import com.welranex.vinden.module.session.aditional_data_register.view.AditionalDataRegisterActivity_GeneratedInjector;
import com.welranex.vinden.module.session.change_password.ChangePasswordModule;
import com.welranex.vinden.module.session.change_password.view.ChangePasswordActivity_GeneratedInjector;
import com.welranex.vinden.module.session.delete_account.DeleteAccountModule;
import com.welranex.vinden.module.session.delete_account.view.DeleteAccountActivity_GeneratedInjector;
import com.welranex.vinden.module.session.intro.IntroModule;
import com.welranex.vinden.module.session.intro.view.IntroActivity_GeneratedInjector;
import com.welranex.vinden.module.session.login_option.LoginOptionModule;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity_GeneratedInjector;
import com.welranex.vinden.module.session.password_recovery.PasswordRecoveryModule;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryActivity_GeneratedInjector;
import com.welranex.vinden.module.session.register.RegisterModule;
import com.welranex.vinden.module.session.register.view.RegisterActivity_GeneratedInjector;
import com.welranex.vinden.module.session.splash.SplashModule;
import com.welranex.vinden.module.session.splash.view.SplashActivity_GeneratedInjector;
import com.welranex.vinden.module.session.validate_opt.ValidateOptModule;
import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity_GeneratedInjector;
import com.welranex.vinden.service.MessagingService_GeneratedInjector;
import com.welranex.vinden.service.RouteDownloadModule;
import com.welranex.vinden.service.RoutesDownloadService_GeneratedInjector;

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
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types; none of them keeps state here, and Dagger
 * supplies the implementation of each abstract component when it builds the graph.
 */
public final class VindenApp_HiltComponents {
  private VindenApp_HiltComponents() {}

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending Hilt's builder type lets ViewWithFragmentCBuilderModule bind this builder to
     * ViewWithFragmentComponentBuilder, the type the view manager's entry point returns.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, child of ActivityC, whose inject methods come from the two fragment
   * injector interfaces. It installs ViewWithFragmentCBuilderModule and implements the matching
   * entry point because the view manager casts a fragment's component to that interface when a
   * view inside the fragment needs ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements RouteListFragment_GeneratedInjector,
      SearchRoutesHomeFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder in FragmentCBuilderModule; Hilt hands the fragment
     * instance to this builder before build().
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, child of ActivityC. It lists no modules
   * and no injector interfaces, so it adds no bindings of its own and only passes through what
   * ActivityC and its ancestors offer.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Bound to ViewModelComponentBuilder in ViewModelCBuilderModule; HiltViewModelFactory builds
     * it with the SavedStateHandle of the ViewModel being created.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AboutModule.class,
          AccountConfigurationModule.class,
          AddTrasportCardModule.class,
          AditionalDataRegisterModule.class,
          ApiModule.class,
          AppConfigurationModule.class,
          ArrivalModule.class,
          BalanceModule.class,
          BalancePurchaseModule.class,
          ChangePasswordModule.class,
          CheckoutModule.class,
          ChekerModule.class,
          CityRoutesModule.class,
          ConfigurationModule.class,
          DeleteAccountModule.class,
          DetailTrasportCardModule.class,
          EmergencyModule.class,
          FavoriteListModule.class,
          FavoriteModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HomeModule.class,
          IntroModule.class,
          JourneySetupModule.class,
          LocationModule.class,
          LoginOptionModule.class,
          NotificationListModule.class,
          NotificationModule.class,
          PasswordRecoveryModule.class,
          PaymentCodiModule.class,
          PinVerificationModule.class,
          RechargeStatusModule.class,
          RegisterModule.class,
          RouteDetailModule.class,
          SelectLocationModule.class,
          SmartCredentialModule.class,
          SplashModule.class,
          StatusConnectionInternetModule.class,
          SuccessfulRechargeModule.class,
          SuggestionBoxModule.class,
          SuggestionOptionModule.class,
          TopUpBalanceModule.class,
          TransferBalanceModule.class,
          TransferListCardModule.class,
          TrasportCardModule.class,
          ValidateOptModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          VirtualTicketsModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CameraActivity_GeneratedInjector,
      BalancesActivity_GeneratedInjector,
      BalancePurchaseActivity_GeneratedInjector,
      AppConfigurationActivity_GeneratedInjector,
      ConfigurationActivity_GeneratedInjector,
      EmergencyActivity_GeneratedInjector,
      SmartCredentialActivity_GeneratedInjector,
      SuggestionBoxActivity_GeneratedInjector,
      SuggestionOptionActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      AddTrasportCardActivity_GeneratedInjector,
      CheckoutActivity_GeneratedInjector,
      DetailTrasportCardActivity_GeneratedInjector,
      FavoriteActivity_GeneratedInjector,
      FavoriteListActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      journeySetupViewActivity_GeneratedInjector,
      LocationActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      NotificationListActivity_GeneratedInjector,
      PaymentCodiActivity_GeneratedInjector,
      PinVerificationActivity_GeneratedInjector,
      RechargeStatusActivity_GeneratedInjector,
      StatusConnectionInternetActivity_GeneratedInjector,
      SuccessfullRechargeActivity_GeneratedInjector,
      TopUpBalanceActivity_GeneratedInjector,
      TransferBalanceActivity_GeneratedInjector,
      TransferListCardActivity_GeneratedInjector,
      TrasportCardActivity_GeneratedInjector,
      ArrivalTimesActivity_GeneratedInjector,
      CheckerListActivity_GeneratedInjector,
      CityRoutesActivity_GeneratedInjector,
      RouteMapDetailActivity_GeneratedInjector,
      SelectLocationActivity_GeneratedInjector,
      AccountConfigurationActivity_GeneratedInjector,
      AditionalDataRegisterActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector,
      IntroActivity_GeneratedInjector,
      LoginOptionActivity_GeneratedInjector,
      PasswordRecoveryActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ValidateOptActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC
    // installs; Hilt passes the Activity to this builder.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that Hilt keeps across configuration changes of one activity, child of SingletonC.
   * It owns the retained lifecycle through the LifecycleModule and is the parent of both ActivityC
   * and ViewModelC, which is why retained-scoped bindings are shared between an activity and its
   * ViewModels while activity-scoped ones are not.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule, the builder
    // Hilt's retained manager obtains from SingletonC through its entry point.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = RouteDownloadModule.class
  )
  @ServiceScoped
  public abstract static class ServiceC implements MessagingService_GeneratedInjector,
      RoutesDownloadService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder; Hilt supplies the Service instance before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements VindenApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from one specific activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager ask ActivityC for a FragmentComponentBuilder and receive a
     * FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a sibling of FragmentC, not its child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Satisfies the view builder entry point that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which puts ViewModelC beside ActivityC instead of under it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Binding HiltViewModelFactory relies on when it needs a builder for a new ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so a new ActivityC after a configuration change is built under
   * the retained component that outlived the previous activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Satisfies the activity builder entry point that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Lets Hilt fetch the retained builder from SingletonC through its entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside ActivityRetainedCBuilderModule, so services never sit under any
   * activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Satisfies the service builder entry point that SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
