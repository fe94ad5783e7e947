/*
 * Builds RadioPlayer objects for Dagger by taking a LockService, an AudioManager and an
 * application-qualified Context from three providers and passing them to the RadioPlayer
 * constructor. The providers are fixed when the factory is constructed. Each get() call fetches
 * all three again and creates a new RadioPlayer, so any sharing implied by the Singleton scope
 * metadata has to come from whatever wraps this factory.
 */
package pl.obvania.infrastructure.player;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.obvania.infrastructure.services.music.LockService;

/**
 * The Singleton scope and ApplicationContext qualifier are recorded here only as metadata; nothing
 * in this class caches instances or checks them.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RadioPlayer_Factory implements Factory<RadioPlayer> {
    private final Provider<LockService> lockServiceProvider;

    private final Provider<AudioManager> audioManagerProvider;

    private final Provider<Context> contextProvider;

    public RadioPlayer_Factory(Provider<LockService> lockServiceProvider,
        Provider<AudioManager> audioManagerProvider, Provider<Context> contextProvider) {
        this.lockServiceProvider = lockServiceProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public RadioPlayer get() {
        // Java evaluates arguments left to right, so the lock service is fetched first, then the
        // audio manager, then the context; a failing provider stops the later ones from being
        // called.
        return newInstance(lockServiceProvider.get(), audioManagerProvider.get(), contextProvider.get());
    }

    public static RadioPlayer_Factory create(javax.inject.Provider<LockService> lockServiceProvider,
        javax.inject.Provider<AudioManager> audioManagerProvider,
        javax.inject.Provider<Context> contextProvider) {
        // Wrapping each javax.inject provider gives both create overloads the same field types, so
        // callers holding either kind of provider get an equivalent factory.
        return new RadioPlayer_Factory(Providers.asDaggerProvider(lockServiceProvider), Providers.asDaggerProvider(audioManagerProvider), Providers.asDaggerProvider(contextProvider));
    }

    public static RadioPlayer_Factory create(Provider<LockService> lockServiceProvider,
        Provider<AudioManager> audioManagerProvider, Provider<Context> contextProvider) {
        return new RadioPlayer_Factory(lockServiceProvider, audioManagerProvider, contextProvider);
    }

    /**
     * Lets a caller that already holds all three dependencies build a player directly, without
     * using any provider.
     */
    public static RadioPlayer newInstance(LockService lockService, AudioManager audioManager,
        Context context) {
        return new RadioPlayer(lockService, audioManager, context);
    }
}
