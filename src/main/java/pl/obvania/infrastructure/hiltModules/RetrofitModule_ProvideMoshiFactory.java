/*
 * Dagger factory for Moshi, the middle link between the Kotlin adapter factory and the Retrofit
 * converter. get() first resolves the KotlinJsonAdapterFactory, then lets RetrofitModule build
 * Moshi around it. Without component scoping, each get() calls the module again.
 */
package pl.obvania.infrastructure.hiltModules;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider;

  public RetrofitModule_ProvideMoshiFactory(Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider) {
    this.kotlinJsonAdapterFactoryProvider = kotlinJsonAdapterFactoryProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(kotlinJsonAdapterFactoryProvider.get());
  }

  /**
   * For javax.inject providers: asDaggerProvider adapts them before the usual constructor runs.
   */
  public static RetrofitModule_ProvideMoshiFactory create(javax.inject.Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider) {
    return new RetrofitModule_ProvideMoshiFactory(Providers.asDaggerProvider(kotlinJsonAdapterFactoryProvider));
  }

  public static RetrofitModule_ProvideMoshiFactory create(Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider) {
    return new RetrofitModule_ProvideMoshiFactory(kotlinJsonAdapterFactoryProvider);
  }

  public static Moshi provideMoshi(KotlinJsonAdapterFactory kotlinJsonAdapterFactory) {
    // Stops a null Moshi here, before it reaches the converter factory that depends on it.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMoshi(kotlinJsonAdapterFactory));
  }
}
