/*
 * Dagger factory for the MoshiConverterFactory that Retrofit uses to decode responses. get() takes
 * Moshi from moshiProvider, which is itself built from the KotlinJsonAdapterFactory, and passes it
 * to RetrofitModule.
 */
package pl.obvania.infrastructure.hiltModules;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final Provider<Moshi> moshiProvider;

  /**
   * The provider is kept rather than a Moshi, so building this factory does not build Moshi; that
   * waits for get().
   */
  public RetrofitModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    return provideMoshiConverterFactory(moshiProvider.get());
  }

  public static RetrofitModule_ProvideMoshiConverterFactoryFactory create(javax.inject.Provider<Moshi> moshiProvider) {
    return new RetrofitModule_ProvideMoshiConverterFactoryFactory(Providers.asDaggerProvider(moshiProvider));
  }

  public static RetrofitModule_ProvideMoshiConverterFactoryFactory create(Provider<Moshi> moshiProvider) {
    return new RetrofitModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
    // Throws if the module returns null, before Retrofit receives it.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }
}
