/*
 * Dagger factory that turns the Retrofit instance into the ApiService implementation through
 * RetrofitModule. get() pulls Retrofit from retrofitProvider, so asking for ApiService first
 * builds the OkHttp, Moshi and converter chain behind it. This class caches nothing: the Singleton
 * in ScopeMetadata is recorded for the component, which must keep the one instance.
 */
package pl.obvania.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import pl.obvania.data.api.ApiService;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static RetrofitModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // A null from the module throws here instead of reaching an injected field.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideApiService(retrofit));
  }
}
