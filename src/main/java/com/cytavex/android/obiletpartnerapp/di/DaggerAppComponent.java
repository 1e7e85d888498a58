/*
 * Builds and holds the application's object graph, and injects dependencies into the application,
 * its three activities and the four fragments the home activity hosts. The root component owns the
 * app-wide objects: context, Gson, local storage, session, logging interceptor, OkHttp client,
 * Retrofit and the API service. Each is memoized through DoubleCheck, so it is created once per
 * component on first demand. When an activity is injected, its class key in the activity map
 * yields a fresh subcomponent builder, which is seeded with that activity and built. The
 * subcomponent keeps a per-activity context and presenters and reads shared objects from the
 * enclosing component. Home fragments are resolved the same way one level lower, and the component
 * must be built with a seeded builder before anything calls inject.
 */
package com.cytavex.android.obiletpartnerapp.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import com.google.gson.Gson;
import com.cytavex.android.obiletpartnerapp.CytavexApplication;
import com.cytavex.android.obiletpartnerapp.data.api.ApiModule;
import com.cytavex.android.obiletpartnerapp.data.api.ApiModule_ProvideGsonFactory;
import com.cytavex.android.obiletpartnerapp.data.api.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.cytavex.android.obiletpartnerapp.data.api.ApiModule_ProvideOkHttpClientFactory;
import com.cytavex.android.obiletpartnerapp.data.api.ApiModule_ProvideRetrofitFactory;
import com.cytavex.android.obiletpartnerapp.data.api.ApiModule_ProvideRetrofitServiceFactory;
import com.cytavex.android.obiletpartnerapp.data.api.ApiService;
import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession_Factory;
import com.cytavex.android.obiletpartnerapp.data.executor.IoThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.executor.UiThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.local.LocalStorage;
import com.cytavex.android.obiletpartnerapp.data.local.LocalStorageModule;
import com.cytavex.android.obiletpartnerapp.data.local.LocalStorageModule_ProvideLocalStorageFactory;
import com.cytavex.android.obiletpartnerapp.presentation.activity.ActivityModule_ContextFactory;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity_MembersInjector;
import com.cytavex.android.obiletpartnerapp.presentation.exception.ErrorMessageFactory;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.IndicatorPresenter;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.PresenterModule;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.PresenterModule_ProvideAlertPresenterFactory;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.PresenterModule_ProvideIndicatorPresenterFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.HomeModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.HomeModule_HomeActivityModule_HomeFragmentsModule_CorporateFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.HomeModule_HomeActivityModule_HomeFragmentsModule_FindBusStationDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.HomeModule_HomeActivityModule_HomeFragmentsModule_SearchBusFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.HomeModule_HomeActivityModule_HomeFragmentsModule_SupportLineFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.HomeModule_HomeScreenModule_HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity_MembersInjector;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog.FindBusStationDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.CorporateFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SearchBusFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SupportLineFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.SplashModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.SplashModule_SplashScreenModule_SplashActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity.SplashActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity.SplashActivity_MembersInjector;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel.SplashViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewModule_WebViewScreenModule_WebViewActivity;
import com.cytavex.android.obiletpartnerapp.util.NetworkUtils;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component whose fields hold providers created once in initialize. The activity builders and
 * subcomponents are non-static inner classes, so they can read those providers through
 * DaggerAppComponent.this. The raw Provider casts need the unchecked and rawtypes warnings
 * suppressed.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
    // Memoized application context derived from the seeded application by AppModule. It also feeds
    // local storage and every NetworkUtils that the activity subcomponents build.
    private Provider<Context> provideContextProvider;

    // One Gson per component, shared by local storage, Retrofit and every injected activity.
    private Provider<Gson> provideGsonProvider;

    // Built from the context and Gson providers, so both must already be assigned when this
    // provider is created.
    private Provider<LocalStorage> provideLocalStorageProvider;

    // A single session object shared by every activity injected through this component, so any
    // state kept in it outlives any one activity.
    private Provider<CytavexSession> cytavexSessionProvider;

    // Fixed-instance provider around the seeded application; its get only ever returns that
    // instance.
    private Provider<CytavexApplication> seedInstanceProvider;

    // HTTP chain: the logging interceptor feeds the OkHttp client, the client and Gson feed
    // Retrofit, and Retrofit creates the API service. Each stage is memoized, so the whole chain
    // is built at most once, on first demand.
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    // Given to each ClientApiService; because it is memoized, all screens share this one instance
    // even though the wrapper is built afresh.
    private Provider<ApiService> provideRetrofitServiceProvider;

    // Unscoped providers: each get returns a new builder, so every activity injection gets its own
    // subcomponent and its own per-activity objects.
    private Provider<HomeModule_HomeScreenModule_HomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

    private Provider<SplashModule_SplashScreenModule_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    private Provider<WebViewModule_WebViewScreenModule_WebViewActivity.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

    // Plain application reference, passed directly to the home and splash view model factories
    // rather than through a provider.
    private CytavexApplication seedInstance;

    // Reachable only through Builder.build, which has already checked that the application was
    // seeded.
    private DaggerAppComponent(Builder builder) {

        initialize(builder);

    }

    // Entry point. Callers must pass the application to seedInstance before build, or build throws
    // IllegalStateException.
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    // Three entries, one per injectable activity class, each mapped to its subcomponent builder
    // provider. The raw Provider casts bridge the specific builder types to the generic factory
    // type. A new map is built on each call.
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return (Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>) MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(3).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider).build();
    }

    // Activity injector handed to the application. Only the third of its four maps is filled, so
    // only HomeActivity, SplashActivity and WebViewActivity have entries, and any other activity
    // class has none.
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    // All four maps are empty, so this injector has no entry for any broadcast receiver. The
    // framework fragment, service and content provider injectors below are built the same way.
    private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    // Empty androidx fragment injector. The application receives it, and the splash and web view
    // activities use it for their own fragments, so no androidx fragment can be injected through
    // it.
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfAndroidxFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    // Order matters here. Each factory receives the current value of the provider fields it
    // depends on, so a dependency must be assigned before the field that uses it, or the factory
    // would hold null and fail on first get. Example: seedInstanceProvider is set first, then
    // provideContextProvider, then provideGsonProvider, and only then provideLocalStorageProvider,
    // which needs both.
    private void initialize(final Builder builder) {
        // These builder providers take nothing from the root builder. They are only called when
        // the activity injector looks up an activity class.
        this.homeActivitySubcomponentBuilderProvider= new Provider<HomeModule_HomeScreenModule_HomeActivity.HomeActivitySubcomponent.Builder>() {
            @Override
            public HomeModule_HomeScreenModule_HomeActivity.HomeActivitySubcomponent.Builder get() {
                return new HomeActivitySubcomponentBuilder();
            }
        };
        this.splashActivitySubcomponentBuilderProvider= new Provider<SplashModule_SplashScreenModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
            @Override
            public SplashModule_SplashScreenModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        this.webViewActivitySubcomponentBuilderProvider= new Provider<WebViewModule_WebViewScreenModule_WebViewActivity.WebViewActivitySubcomponent.Builder>() {
            @Override
            public WebViewModule_WebViewScreenModule_WebViewActivity.WebViewActivitySubcomponent.Builder get() {
                return new WebViewActivitySubcomponentBuilder();
            }
        };
        // DoubleCheck makes the session lazy: it is created on the first get and reused for the
        // component's lifetime.
        this.cytavexSessionProvider= DoubleCheck.provider((Provider) CytavexSession_Factory.create());
        this.seedInstanceProvider= InstanceFactory.create(builder.seedInstance);
        this.provideContextProvider= DoubleCheck.provider((Provider) AppModule_ProvideContextFactory.create(builder.appModule, this.seedInstanceProvider));
        this.provideGsonProvider= DoubleCheck.provider((Provider) ApiModule_ProvideGsonFactory.create(builder.apiModule));
        this.provideLocalStorageProvider= DoubleCheck.provider((Provider) LocalStorageModule_ProvideLocalStorageFactory.create(builder.localStorageModule, this.provideContextProvider, this.provideGsonProvider));
        // Stored for the home and splash view model factories, which take the application object
        // itself.
        this.seedInstance= builder.seedInstance;
        this.provideHttpLoggingInterceptorProvider= DoubleCheck.provider((Provider) ApiModule_ProvideHttpLoggingInterceptorFactory.create(builder.apiModule));
        // The client gets its interceptor from the memoized provider above, so the interceptor
        // inside the client is the same one this component holds.
        this.provideOkHttpClientProvider= DoubleCheck.provider((Provider) ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, this.provideHttpLoggingInterceptorProvider));
        this.provideRetrofitProvider= DoubleCheck.provider((Provider) ApiModule_ProvideRetrofitFactory.create(builder.apiModule, this.provideOkHttpClientProvider, this.provideGsonProvider));
        // Unlike the other factories, this one takes no module, only the Retrofit provider.
        this.provideRetrofitServiceProvider= DoubleCheck.provider((Provider) ApiModule_ProvideRetrofitServiceFactory.create(this.provideRetrofitProvider));
    }

    // Called once the application exists; it fills the application's dispatching injectors so that
    // activities and other Android types can later request injection.
    @Override
    public void inject(CytavexApplication application) {
        injectCytavexApplication(application);
    }

    // Hands the application one injector per Android type, marks it injected, then adds the
    // androidx fragment injector through the support variant of the members injector. Each
    // getDispatchingAndroidInjectorOf call builds a new injector object. The method returns the
    // same instance it was given.
    private CytavexApplication injectCytavexApplication(CytavexApplication instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
        // Runs only after the five framework injectors are in place.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfAndroidxFragment());
        return instance;
    }

    // Static builder for the root component. Its three module fields are filled in build when
    // still null, and nothing shown here assigns them beforehand.
    private static final class Builder extends AppComponent.Builder {
        private LocalStorageModule localStorageModule;

        private AppModule appModule;

        private ApiModule apiModule;

        private CytavexApplication seedInstance;

        @Override
        public AppComponent build() {
            // Default modules are created here, so each built component has its own module
            // instances.
            if(this.localStorageModule == null) {
                this.localStorageModule= new LocalStorageModule();
            }
            if(this.appModule == null) {
                this.appModule= new AppModule();
            }
            if(this.apiModule == null) {
                this.apiModule= new ApiModule();
            }
            // The application is mandatory because the context provider derives from it. Build
            // fails fast, with the class's canonical name in the message.
            if (seedInstance == null) {
                throw new IllegalStateException(CytavexApplication.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull rather than waiting for build. A
         * second call replaces the first instance.
         */
        @Override
        public void seedInstance(CytavexApplication instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Builder for one home activity's subcomponent, obtained fresh from the provider for each
    // injection. Presenter and activity modules default to new instances, and build throws
    // IllegalStateException if seedInstance was never called.
    private final class HomeActivitySubcomponentBuilder extends HomeModule_HomeScreenModule_HomeActivity.HomeActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private HomeModule.HomeActivityModule homeActivityModule;

        private HomeActivity seedInstance;

        @Override
        public HomeModule_HomeScreenModule_HomeActivity.HomeActivitySubcomponent build() {
            if(this.presenterModule == null) {
                this.presenterModule= new PresenterModule();
            }
            if(this.homeActivityModule == null) {
                this.homeActivityModule= new HomeModule.HomeActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Same contract as the home builder, but with the splash activity module.
    private final class SplashActivitySubcomponentBuilder extends SplashModule_SplashScreenModule_SplashActivity.SplashActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private SplashModule.SplashActivityModule splashActivityModule;

        private SplashActivity seedInstance;

        @Override
        public SplashModule_SplashScreenModule_SplashActivity.SplashActivitySubcomponent build() {
            if(this.presenterModule == null) {
                this.presenterModule= new PresenterModule();
            }
            if(this.splashActivityModule == null) {
                this.splashActivityModule= new SplashModule.SplashActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Same contract again, with the web view activity module.
    private final class WebViewActivitySubcomponentBuilder extends WebViewModule_WebViewScreenModule_WebViewActivity.WebViewActivitySubcomponent.Builder {
        private PresenterModule presenterModule;

        private WebViewModule.WebViewActivityModule webViewActivityModule;

        private WebViewActivity seedInstance;

        @Override
        public WebViewModule_WebViewScreenModule_WebViewActivity.WebViewActivitySubcomponent build() {
            if(this.presenterModule == null) {
                this.presenterModule= new PresenterModule();
            }
            if(this.webViewActivityModule == null) {
                this.webViewActivityModule= new WebViewModule.WebViewActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
            }
            return new WebViewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WebViewActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Per-home-activity component. It holds a context and two presenters memoized for this one
    // activity, plus builder providers for the four fragment subcomponents. App-wide objects come
    // from the enclosing component.
    private final class HomeActivitySubcomponentImpl implements HomeModule_HomeScreenModule_HomeActivity.HomeActivitySubcomponent {
        private Provider<HomeModule_HomeActivityModule_HomeFragmentsModule_SearchBusFragment.SearchBusFragmentSubcomponent.Builder> searchBusFragmentSubcomponentBuilderProvider;

        private Provider<HomeModule_HomeActivityModule_HomeFragmentsModule_CorporateFragment.CorporateFragmentSubcomponent.Builder> corporateFragmentSubcomponentBuilderProvider;

        private Provider<HomeModule_HomeActivityModule_HomeFragmentsModule_SupportLineFragment.SupportLineFragmentSubcomponent.Builder> supportLineFragmentSubcomponentBuilderProvider;

        private Provider<HomeModule_HomeActivityModule_HomeFragmentsModule_FindBusStationDialogFragment.FindBusStationDialogFragmentSubcomponent.Builder> findBusStationDialogFragmentSubcomponentBuilderProvider;

        /**
         * Wraps the activity being injected; the context provider below derives from it.
         */
        private Provider<HomeActivity> seedInstanceProvider;

        private Provider<Context> contextProvider;

        /**
         * Memoized per subcomponent. One HomeActivity keeps one alert presenter, while two
         * HomeActivity instances get two separate presenters but share the app's session, storage
         * and Gson.
         */
        private Provider<AlertPresenter> provideAlertPresenterProvider;

        private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

        private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {

            initialize(builder);

        }

        /**
         * Four entries, mapping each home fragment class to its subcomponent builder provider; the
         * map is rebuilt on each call.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return (Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>) MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4).put(SearchBusFragment.class, (Provider) searchBusFragmentSubcomponentBuilderProvider).put(CorporateFragment.class, (Provider) corporateFragmentSubcomponentBuilderProvider).put(SupportLineFragment.class, (Provider) supportLineFragmentSubcomponentBuilderProvider).put(FindBusStationDialogFragment.class, (Provider) findBusStationDialogFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Fragment injector for this activity and, through the fragment subcomponents, for their
         * child fragments. A fragment class missing from the map has no entry here.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Built afresh on each call from the application context, not from the activity context
         * this subcomponent holds.
         */
        private NetworkUtils getNetworkUtils() {
            return new NetworkUtils(DaggerAppComponent.this.provideContextProvider.get());
        }

        /**
         * New on each call, but it wraps the app-wide memoized API service, so only the wrapper
         * and its NetworkUtils differ between activities.
         */
        private ClientApiService getClientApiService() {
            return new ClientApiService(DaggerAppComponent.this.provideRetrofitServiceProvider.get(), getNetworkUtils());
        }

        /**
         * Each call produces a new factory holding the application, a new client API service, and
         * new IO and UI schedulers.
         */
        private HomeViewModelFactory getHomeViewModelFactory() {
            return new HomeViewModelFactory(DaggerAppComponent.this.seedInstance, getClientApiService(), new IoThreadScheduler(), new UiThreadScheduler());
        }

        /**
         * Fragment builder providers are set first. The activity chain then follows in dependency
         * order: the seed instance, the context from it, then both presenters from the context.
         */
        private void initialize(final HomeActivitySubcomponentBuilder builder) {
            this.searchBusFragmentSubcomponentBuilderProvider= new Provider<HomeModule_HomeActivityModule_HomeFragmentsModule_SearchBusFragment.SearchBusFragmentSubcomponent.Builder>() {
                @Override
                public HomeModule_HomeActivityModule_HomeFragmentsModule_SearchBusFragment.SearchBusFragmentSubcomponent.Builder get() {
                    return new SearchBusFragmentSubcomponentBuilder();
                }
            };
            this.corporateFragmentSubcomponentBuilderProvider= new Provider<HomeModule_HomeActivityModule_HomeFragmentsModule_CorporateFragment.CorporateFragmentSubcomponent.Builder>() {
                @Override
                public HomeModule_HomeActivityModule_HomeFragmentsModule_CorporateFragment.CorporateFragmentSubcomponent.Builder get() {
                    return new CorporateFragmentSubcomponentBuilder();
                }
            };
            this.supportLineFragmentSubcomponentBuilderProvider= new Provider<HomeModule_HomeActivityModule_HomeFragmentsModule_SupportLineFragment.SupportLineFragmentSubcomponent.Builder>() {
                @Override
                public HomeModule_HomeActivityModule_HomeFragmentsModule_SupportLineFragment.SupportLineFragmentSubcomponent.Builder get() {
                    return new SupportLineFragmentSubcomponentBuilder();
                }
            };
            this.findBusStationDialogFragmentSubcomponentBuilderProvider= new Provider<HomeModule_HomeActivityModule_HomeFragmentsModule_FindBusStationDialogFragment.FindBusStationDialogFragmentSubcomponent.Builder>() {
                @Override
                public HomeModule_HomeActivityModule_HomeFragmentsModule_FindBusStationDialogFragment.FindBusStationDialogFragmentSubcomponent.Builder get() {
                    return new FindBusStationDialogFragmentSubcomponentBuilder();
                }
            };
            this.seedInstanceProvider= InstanceFactory.create(builder.seedInstance);
            // Memoized, so both presenters below receive the same context object.
            this.contextProvider= DoubleCheck.provider((Provider) ActivityModule_ContextFactory.create(builder.homeActivityModule, this.seedInstanceProvider));
            this.provideAlertPresenterProvider= DoubleCheck.provider((Provider) PresenterModule_ProvideAlertPresenterFactory.create(builder.presenterModule, this.contextProvider));
            this.provideIndicatorPresenterProvider= DoubleCheck.provider((Provider) PresenterModule_ProvideIndicatorPresenterFactory.create(builder.presenterModule, this.contextProvider));
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * Fills the shared base-activity fields first and the home view model factory last, then
         * returns the same activity instance.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            // The androidx fragment injector is this subcomponent's own four-entry one. The splash
            // and web view activities get the empty app-level injector instead.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // Framework fragments use the enclosing component's empty injector.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            CytavexActivity_MembersInjector.injectAlertPresenter(instance, this.provideAlertPresenterProvider.get());
            CytavexActivity_MembersInjector.injectIndicatorPresenter(instance, this.provideIndicatorPresenterProvider.get());
            CytavexActivity_MembersInjector.injectSession(instance, DaggerAppComponent.this.cytavexSessionProvider.get());
            // A fresh ErrorMessageFactory for each activity; it is not held by any provider.
            CytavexActivity_MembersInjector.injectErrorMessageFactory(instance, new ErrorMessageFactory());
            CytavexActivity_MembersInjector.injectLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
            CytavexActivity_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
            HomeActivity_MembersInjector.injectViewModelFactory(instance, getHomeViewModelFactory());
            return instance;
        }

        /**
         * Fragment builders need only the fragment instance; build throws IllegalStateException if
         * seedInstance was not called.
         */
        private final class SearchBusFragmentSubcomponentBuilder extends HomeModule_HomeActivityModule_HomeFragmentsModule_SearchBusFragment.SearchBusFragmentSubcomponent.Builder {
            private SearchBusFragment seedInstance;

            @Override
            public HomeModule_HomeActivityModule_HomeFragmentsModule_SearchBusFragment.SearchBusFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchBusFragment.class.getCanonicalName() + " must be set");
                }
                return new SearchBusFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchBusFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class CorporateFragmentSubcomponentBuilder extends HomeModule_HomeActivityModule_HomeFragmentsModule_CorporateFragment.CorporateFragmentSubcomponent.Builder {
            private CorporateFragment seedInstance;

            @Override
            public HomeModule_HomeActivityModule_HomeFragmentsModule_CorporateFragment.CorporateFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CorporateFragment.class.getCanonicalName() + " must be set");
                }
                return new CorporateFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CorporateFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class SupportLineFragmentSubcomponentBuilder extends HomeModule_HomeActivityModule_HomeFragmentsModule_SupportLineFragment.SupportLineFragmentSubcomponent.Builder {
            private SupportLineFragment seedInstance;

            @Override
            public HomeModule_HomeActivityModule_HomeFragmentsModule_SupportLineFragment.SupportLineFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SupportLineFragment.class.getCanonicalName() + " must be set");
                }
                return new SupportLineFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SupportLineFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class FindBusStationDialogFragmentSubcomponentBuilder extends HomeModule_HomeActivityModule_HomeFragmentsModule_FindBusStationDialogFragment.FindBusStationDialogFragmentSubcomponent.Builder {
            private FindBusStationDialogFragment seedInstance;

            @Override
            public HomeModule_HomeActivityModule_HomeFragmentsModule_FindBusStationDialogFragment.FindBusStationDialogFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(FindBusStationDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new FindBusStationDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FindBusStationDialogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * The fragment subcomponents keep no state. The builder passed to the constructor is
         * ignored, and injection sets only the child fragment injector.
         */
        private final class CorporateFragmentSubcomponentImpl implements HomeModule_HomeActivityModule_HomeFragmentsModule_CorporateFragment.CorporateFragmentSubcomponent {
            private CorporateFragmentSubcomponentImpl(CorporateFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(CorporateFragment corporateFragment) {
                injectCorporateFragment(corporateFragment);
            }

            private CorporateFragment injectCorporateFragment(CorporateFragment instance) {
                // A fresh injector over the home activity's four-entry map, so child fragments of
                // these classes resolve the same way as top-level ones.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                return instance;
            }
        }

        private final class SearchBusFragmentSubcomponentImpl implements HomeModule_HomeActivityModule_HomeFragmentsModule_SearchBusFragment.SearchBusFragmentSubcomponent {
            private SearchBusFragmentSubcomponentImpl(SearchBusFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(SearchBusFragment searchBusFragment) {
                injectSearchBusFragment(searchBusFragment);
            }

            private SearchBusFragment injectSearchBusFragment(SearchBusFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                return instance;
            }
        }

        private final class SupportLineFragmentSubcomponentImpl implements HomeModule_HomeActivityModule_HomeFragmentsModule_SupportLineFragment.SupportLineFragmentSubcomponent {
            private SupportLineFragmentSubcomponentImpl(SupportLineFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(SupportLineFragment supportLineFragment) {
                injectSupportLineFragment(supportLineFragment);
            }

            private SupportLineFragment injectSupportLineFragment(SupportLineFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                return instance;
            }
        }

        /**
         * The dialog fragment goes through the dialog-fragment variant of the members injector,
         * but it receives the same kind of injector as the other three fragments.
         */
        private final class FindBusStationDialogFragmentSubcomponentImpl implements HomeModule_HomeActivityModule_HomeFragmentsModule_FindBusStationDialogFragment.FindBusStationDialogFragmentSubcomponent {
            private FindBusStationDialogFragmentSubcomponentImpl(FindBusStationDialogFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(FindBusStationDialogFragment findBusStationDialogFragment) {
                injectFindBusStationDialogFragment(findBusStationDialogFragment);
            }

            private FindBusStationDialogFragment injectFindBusStationDialogFragment(FindBusStationDialogFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                return instance;
            }
        }
    }

    // Per-splash-activity component with the same context and presenter chain as the home one, but
    // with no fragment map.
    private final class SplashActivitySubcomponentImpl implements SplashModule_SplashScreenModule_SplashActivity.SplashActivitySubcomponent {
        private Provider<SplashActivity> seedInstanceProvider;

        private Provider<Context> contextProvider;

        private Provider<AlertPresenter> provideAlertPresenterProvider;

        private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

            initialize(builder);

        }

        /**
         * Same construction as in the home subcomponent: a new NetworkUtils and ClientApiService
         * on each call, around the shared API service.
         */
        private NetworkUtils getNetworkUtils() {
            return new NetworkUtils(DaggerAppComponent.this.provideContextProvider.get());
        }

        private ClientApiService getClientApiService() {
            return new ClientApiService(DaggerAppComponent.this.provideRetrofitServiceProvider.get(), getNetworkUtils());
        }

        /**
         * Receives the application itself, not the splash activity, along with new schedulers.
         */
        private SplashViewModelFactory getSplashViewModelFactory() {
            return new SplashViewModelFactory(DaggerAppComponent.this.seedInstance, getClientApiService(), new IoThreadScheduler(), new UiThreadScheduler());
        }

        /**
         * Same order as elsewhere: the seed instance before the context, and the context before
         * both presenters.
         */
        private void initialize(final SplashActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider= InstanceFactory.create(builder.seedInstance);
            this.contextProvider= DoubleCheck.provider((Provider) ActivityModule_ContextFactory.create(builder.splashActivityModule, this.seedInstanceProvider));
            this.provideAlertPresenterProvider= DoubleCheck.provider((Provider) PresenterModule_ProvideAlertPresenterFactory.create(builder.presenterModule, this.contextProvider));
            this.provideIndicatorPresenterProvider= DoubleCheck.provider((Provider) PresenterModule_ProvideIndicatorPresenterFactory.create(builder.presenterModule, this.contextProvider));
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // Both fragment injectors come from the enclosing component and hold no entries, so no
            // fragment inside the splash activity can be injected through them.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfAndroidxFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            CytavexActivity_MembersInjector.injectAlertPresenter(instance, this.provideAlertPresenterProvider.get());
            CytavexActivity_MembersInjector.injectIndicatorPresenter(instance, this.provideIndicatorPresenterProvider.get());
            CytavexActivity_MembersInjector.injectSession(instance, DaggerAppComponent.this.cytavexSessionProvider.get());
            CytavexActivity_MembersInjector.injectErrorMessageFactory(instance, new ErrorMessageFactory());
            CytavexActivity_MembersInjector.injectLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
            CytavexActivity_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
            // Runs last, after the shared base-activity fields are set.
            SplashActivity_MembersInjector.injectViewModelFactory(instance, getSplashViewModelFactory());
            return instance;
        }
    }

    // Per-web-view-activity component with the same presenter chain, but no view model factory and
    // no API client.
    private final class WebViewActivitySubcomponentImpl implements WebViewModule_WebViewScreenModule_WebViewActivity.WebViewActivitySubcomponent {
        private Provider<WebViewActivity> seedInstanceProvider;

        private Provider<Context> contextProvider;

        private Provider<AlertPresenter> provideAlertPresenterProvider;

        private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

        private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {

            initialize(builder);

        }

        private void initialize(final WebViewActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider= InstanceFactory.create(builder.seedInstance);
            this.contextProvider= DoubleCheck.provider((Provider) ActivityModule_ContextFactory.create(builder.webViewActivityModule, this.seedInstanceProvider));
            this.provideAlertPresenterProvider= DoubleCheck.provider((Provider) PresenterModule_ProvideAlertPresenterFactory.create(builder.presenterModule, this.contextProvider));
            this.provideIndicatorPresenterProvider= DoubleCheck.provider((Provider) PresenterModule_ProvideIndicatorPresenterFactory.create(builder.presenterModule, this.contextProvider));
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        /**
         * Sets the same base-activity fields as the other two screens and nothing specific to the
         * web view activity.
         */
        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfAndroidxFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            CytavexActivity_MembersInjector.injectAlertPresenter(instance, this.provideAlertPresenterProvider.get());
            CytavexActivity_MembersInjector.injectIndicatorPresenter(instance, this.provideIndicatorPresenterProvider.get());
            CytavexActivity_MembersInjector.injectSession(instance, DaggerAppComponent.this.cytavexSessionProvider.get());
            CytavexActivity_MembersInjector.injectErrorMessageFactory(instance, new ErrorMessageFactory());
            CytavexActivity_MembersInjector.injectLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
            CytavexActivity_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
            return instance;
        }
    }
}
