/*
 * Dagger factory for the OkHttpClient that Retrofit sends its requests through. It has no
 * dependencies, so one factory from InstanceHolder serves every create(), and get() just asks
 * RetrofitModule for the client.
 */
package pl.obvania.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttp();
  }

  public static RetrofitModule_ProvideOkHttpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttp() {
    // A null client from the module throws here.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttp());
  }

  private static final class InstanceHolder {
    static final RetrofitModule_ProvideOkHttpFactory INSTANCE = new RetrofitModule_ProvideOkHttpFactory();

    private InstanceHolder() {
    }
  }
}
