/*
 * Dagger factory for the AudioManager binding. get() takes the application Context from
 * contextProvider and passes it to AndroidModule through the static provideAudioManager, which the
 * component can also call directly. Nothing is cached here, so each get() calls the module again.
 */
package pl.obvania.infrastructure.hiltModules;

import android.content.Context;
import android.media.AudioManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(contextProvider.get());
  }

  /**
   * Wraps a javax.inject Provider into Dagger's Provider type, so either kind of caller can build
   * the factory.
   */
  public static AndroidModule_ProvideAudioManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAudioManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideAudioManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAudioManagerFactory(contextProvider);
  }

  public static AudioManager provideAudioManager(Context context) {
    // A null from the module throws at once instead of reaching an injected field.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideAudioManager(context));
  }
}
