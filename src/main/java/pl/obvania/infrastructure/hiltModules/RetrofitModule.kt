/*
 * Wires the network stack as singletons. An OkHttp client and a Moshi converter built on the
 * Kotlin reflection adapter feed one Retrofit instance, and ApiService is created from that
 * instance. Dagger works out the build order from the parameters, so all ApiService calls share
 * one client and one base address.
 */
package pl.obvania.infrastructure.hiltModules

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

import pl.obvania.data.api.ApiService

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    /**
     * System property naming the address (e.g. http://127.0.0.1:8080) that stands in for every
     * host the app calls.
     */
    const val STATION_URL = "station.url"

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideKotlinJsonAdapterFactory(): KotlinJsonAdapterFactory {
        return KotlinJsonAdapterFactory()
    }

    @Singleton
    @Provides
    fun provideMoshi(kotlinJsonAdapterFactory: KotlinJsonAdapterFactory): Moshi {
        return Moshi.Builder().add(kotlinJsonAdapterFactory).build()
    }

    @Singleton
    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory {
        return MoshiConverterFactory.create(moshi)
    }

    @Singleton
    @Provides
    fun provideOkHttp(): OkHttpClient {
        // Default client with no custom timeouts. When the STATION_URL system property is set,
        // every request goes to that address instead, keeping its path and query.
        val builder = OkHttpClient.Builder()
        // A value that does not parse as an HTTP URL yields null, so no interceptor is added and
        // requests keep their own hosts. The port comes from the property or, if it is absent,
        // from the scheme's default.
        System.getProperty(STATION_URL)?.toHttpUrlOrNull()?.let { station ->
            builder.addInterceptor { chain ->
                val url = chain.request().url.newBuilder()
                    .scheme(station.scheme).host(station.host).port(station.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofitClient(
        okHttp: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {
        // The lenient converter lets Moshi accept non-strict JSON, such as unquoted names, instead
        // of throwing. Relative ApiService paths resolve against the base URL, and Retrofit
        // requires that URL to end with a slash.
        return Retrofit.Builder()
            .addConverterFactory(moshiConverterFactory.asLenient())
            .baseUrl("https://www.station.example/")
            .client(okHttp)
            .build()
    }
}
