/*
 * Dagger factory for the KotlinJsonAdapterFactory that RetrofitModule gives to Moshi. It needs no
 * inputs, so create() returns one shared factory from InstanceHolder rather than a new object.
 */
package pl.obvania.infrastructure.hiltModules;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory implements Factory<KotlinJsonAdapterFactory> {
  @Override
  public KotlinJsonAdapterFactory get() {
    return provideKotlinJsonAdapterFactory();
  }

  public static RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinJsonAdapterFactory provideKotlinJsonAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideKotlinJsonAdapterFactory());
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE once, thread-safely, the first time the holder is
   * used, with no explicit locking.
   */
  private static final class InstanceHolder {
    static final RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory INSTANCE = new RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
