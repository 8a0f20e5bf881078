/*
 * Dagger module that builds the HTTP stack behind CategoryService. The chain runs from the
 * application object to a disk cache, a logging interceptor, an OkHttpClient, one Jackson mapper
 * and one Retrofit instance, and ends in the CategoryService that wraps the generated TynorApi.
 * Each provider takes the earlier product as a parameter, so Dagger builds them in dependency
 * order. Singleton values are shared across the component. The interceptor and client are
 * unscoped, but the singleton Retrofit keeps the client it got first.
 */
package net.fenvomex.wellaeducationapp.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import net.fenvomex.wellaeducationapp.app.TynorApplication;
import net.fenvomex.wellaeducationapp.retrofit.CategoryService;
import net.fenvomex.wellaeducationapp.retrofit.TynorApi;
import net.fenvomex.wellaeducationapp.utils.Constant;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    TynorApplication provideApp() {
        // AppContext is set in TynorApplication.onCreate before the first injection, so this cast
        // sees the running application. Asked earlier, it would return null.
        return (TynorApplication) TynorApplication.AppContext;
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(TynorApplication application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept in the "http" folder of the app cache
        // directory. OkHttp evicts older entries past this size.
        int cacheSize = 10 * 1024 * 1024;
        return new Cache(new File(application.getCacheDir(), "http"), cacheSize);
    }

    @Provides
    Interceptor provideInterceptor(TynorApplication app, SharedPref sharedPref) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged unless Constant.isLive is true; then logging
        // is off.
        interceptor.setLevel(Constant.isLive ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    @Provides
    OkHttpClient provideHttpClient(Cache cache, Interceptor interceptor) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(interceptor)
                .build();
    }

    @Provides
    @Singleton
    ObjectMapper provideObjectMapper() {
        return new ObjectMapper();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client, ObjectMapper mapper) {
        // The base URL and the logging level both follow Constant.isLive, so one flag switches
        // server and logging together. Every response is parsed with the shared mapper, and the
        // RxJava2 adapter lets TynorApi methods return observables.
        return new Retrofit.Builder()
                .baseUrl(Constant.isLive ? Constant.BASE_URL_LIVE : Constant.BASE_URL_UAT)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    CategoryService provideCategoryService(Retrofit retrofit) {
        return new CategoryService(retrofit.create(TynorApi.class));
    }
}
