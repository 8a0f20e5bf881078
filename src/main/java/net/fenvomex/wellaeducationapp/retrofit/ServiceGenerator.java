/*
 * Builds one shared Retrofit instance with a lenient Gson converter and an OkHttp client carrying
 * a logging interceptor, and hands out TynorApi implementations from it. getInstance creates the
 * singleton lazily on first use.
 */
package net.fenvomex.wellaeducationapp.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator
{
    private static String BASE_URL = "http://api-server.example:1443/api/";
    private OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private static Retrofit retrofit;
    private static ServiceGenerator retrofitClient;
    private HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    private ServiceGenerator()
    {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // Level NONE keeps the interceptor attached but logs nothing; raising the level here turns
        // on request logging.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build();
    }

    public static synchronized ServiceGenerator getInstance()
    {
        if (retrofitClient == null)
            retrofitClient = new ServiceGenerator();
        return retrofitClient;
    }

    public TynorApi getApi()
    {
        // Each call builds a new TynorApi proxy from the static retrofit, which only the private
        // constructor sets.
        return retrofit.create(TynorApi.class);
    }
}
