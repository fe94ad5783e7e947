/*
 * Dagger factory for the Retrofit client, where the HTTP and JSON chains meet. It passes the
 * OkHttpClient from okHttpProvider and the MoshiConverterFactory from
 * moshiConverterFactoryProvider to RetrofitModule, and the ApiService factory reads the result.
 * Both providers stay unresolved until get(), so constructing the factory sets up no HTTP or JSON
 * objects.
 */
package pl.obvania.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpProvider;
  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public RetrofitModule_ProvideRetrofitClientFactory(Provider<OkHttpClient> okHttpProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.okHttpProvider = okHttpProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the OkHttp client is resolved before the
    // Moshi chain.
    return provideRetrofitClient(okHttpProvider.get(), moshiConverterFactoryProvider.get());
  }

  /**
   * Adapts both javax.inject providers at once; the parameter order matches the constructor's.
   */
  public static RetrofitModule_ProvideRetrofitClientFactory create(javax.inject.Provider<OkHttpClient> okHttpProvider, javax.inject.Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitClientFactory(Providers.asDaggerProvider(okHttpProvider), Providers.asDaggerProvider(moshiConverterFactoryProvider));
  }

  public static RetrofitModule_ProvideRetrofitClientFactory create(Provider<OkHttpClient> okHttpProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitClientFactory(okHttpProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit provideRetrofitClient(OkHttpClient okHttp, MoshiConverterFactory moshiConverterFactory) {
    // A null from the module throws here instead of reaching ApiService.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitClient(okHttp, moshiConverterFactory));
  }
}
