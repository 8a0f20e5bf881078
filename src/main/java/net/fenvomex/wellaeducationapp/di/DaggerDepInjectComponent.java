/*
 * Builds and wires the app's object graph: the builder fills in default AppModule and
 * NetworkModule instances, initialize links the providers in dependency order, and each injects
 * overload pushes SharedPref, CategoryService or ActivityUtils into the fields of RetryFunction,
 * CategoryService or BaseActivity. Providers wrapped in DoubleCheck build their object on the
 * first get() and return it afterwards, so the application, cache, SharedPref, ObjectMapper,
 * Retrofit and CategoryService are shared. The interceptor and client providers are not wrapped,
 * but their only consumer is the cached Retrofit provider, so in this graph each is built once.
 */
package net.fenvomex.wellaeducationapp.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.fenvomex.wellaeducationapp.app.TynorApplication;
import net.fenvomex.wellaeducationapp.retrofit.CategoryService;
import net.fenvomex.wellaeducationapp.retrofit.CategoryService_MembersInjector;
import net.fenvomex.wellaeducationapp.rx.RetryFunction;
import net.fenvomex.wellaeducationapp.rx.RetryFunction_MembersInjector;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.ui.BaseActivity_MembersInjector;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerDepInjectComponent implements DepInjectComponent {
  /**
   * Each provider field is assigned once in initialize; only the CategoryService and SharedPref
   * providers are read afterwards, by the inject helpers.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<TynorApplication> provideAppProvider;

  private Provider<SharedPref> providesSharedPrefProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CategoryService> provideCategoryServiceProvider;

  /**
   * Kept directly because ActivityUtils is built through the module on every BaseActivity
   * injection rather than through a stored provider.
   */
  private final AppModule appModule;

  private DaggerDepInjectComponent(Builder builder) {
    this.appModule = builder.appModule;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Creates a new instance of this component using each of its module's default values. */
  public static DepInjectComponent create() {
    return new Builder().build();
  }

  /**
   * Order matters: every factory captures the provider references it is given at creation, so each
   * provider must be assigned before it is passed on, or a null would be stored.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppProvider =
        DoubleCheck.provider(NetworkModule_ProvideAppFactory.create(builder.networkModule));

    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpCacheFactory.create(
                builder.networkModule, provideAppProvider));

    this.providesSharedPrefProvider =
        DoubleCheck.provider(AppModule_ProvidesSharedPrefFactory.create(appModule));

    // Not cached, so each get() makes a new interceptor from the shared application and
    // SharedPref; it is only pulled when the client is built.
    this.provideInterceptorProvider =
        NetworkModule_ProvideInterceptorFactory.create(
            builder.networkModule, provideAppProvider, providesSharedPrefProvider);

    this.provideHttpClientProvider =
        NetworkModule_ProvideHttpClientFactory.create(
            builder.networkModule, provideOkHttpCacheProvider, provideInterceptorProvider);

    this.provideObjectMapperProvider =
        DoubleCheck.provider(NetworkModule_ProvideObjectMapperFactory.create(builder.networkModule));

    // Caching Retrofit means the client, interceptor and cache behind it are requested only on the
    // first Retrofit get().
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideHttpClientProvider, provideObjectMapperProvider));

    this.provideCategoryServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCategoryServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
  }

  @Override
  public void injects(RetryFunction retryFunction) {
    injectRetryFunction(retryFunction);
  }

  @Override
  public void injects(CategoryService categoryService) {
    injectCategoryService(categoryService);
  }

  @Override
  public void injects(TynorApplication tynorApplication) {}

  @Override
  public void injects(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * Reads the cached service and preferences, so every injected RetryFunction sees the same
   * instances; this get() may be what first builds the whole network chain.
   */
  private RetryFunction injectRetryFunction(RetryFunction instance) {
    RetryFunction_MembersInjector.injectUserService(instance, provideCategoryServiceProvider.get());
    RetryFunction_MembersInjector.injectSharedPref(instance, providesSharedPrefProvider.get());
    return instance;
  }

  private CategoryService injectCategoryService(CategoryService instance) {
    CategoryService_MembersInjector.injectSharedPref(instance, providesSharedPrefProvider.get());
    return instance;
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectSharedPref(instance, providesSharedPrefProvider.get());
    BaseActivity_MembersInjector.injectUserService(instance, provideCategoryServiceProvider.get());
    // ActivityUtils goes through the unscoped module method, so each BaseActivity receives its own
    // instance.
    BaseActivity_MembersInjector.injectActivityUtils(
        instance, AppModule_ProvideActivityUtilsFactory.provideActivityUtils(appModule));
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Missing modules are replaced by instances from their no-argument constructors, which makes
     * builder().build() behave exactly like create().
     */
    public DepInjectComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerDepInjectComponent(this);
    }

    /**
     * A null module fails here at once with a NullPointerException instead of falling back to the
     * default in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
