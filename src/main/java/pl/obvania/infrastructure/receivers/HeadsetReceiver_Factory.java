/*
 * Supplies HeadsetReceiver objects built from an application-qualified Context that a single
 * provider hands over. No scope is recorded and nothing is cached, so repeated get() calls produce
 * distinct receivers.
 */
package pl.obvania.infrastructure.receivers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HeadsetReceiver_Factory implements Factory<HeadsetReceiver> {
    private final Provider<Context> contextProvider;

    public HeadsetReceiver_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public HeadsetReceiver get() {
        return newInstance(contextProvider.get());
    }

    public static HeadsetReceiver_Factory create(javax.inject.Provider<Context> contextProvider) {
        // Wraps the javax.inject provider so this overload yields the same factory as the overload
        // that takes the provider directly.
        return new HeadsetReceiver_Factory(Providers.asDaggerProvider(contextProvider));
    }

    public static HeadsetReceiver_Factory create(Provider<Context> contextProvider) {
        return new HeadsetReceiver_Factory(contextProvider);
    }

    /**
     * Constructs a receiver directly from a supplied context, for callers that do not use a
     * provider.
     */
    public static HeadsetReceiver newInstance(Context context) {
        return new HeadsetReceiver(context);
    }
}
