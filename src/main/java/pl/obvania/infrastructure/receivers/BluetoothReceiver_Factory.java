/*
 * Creates BluetoothReceiver objects from an application-qualified Context supplied by one
 * provider. No scope is recorded, so each get() constructs a separate receiver and the factory
 * keeps no reference to it.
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
public final class BluetoothReceiver_Factory implements Factory<BluetoothReceiver> {
    private final Provider<Context> contextProvider;

    public BluetoothReceiver_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BluetoothReceiver get() {
        return newInstance(contextProvider.get());
    }

    public static BluetoothReceiver_Factory create(javax.inject.Provider<Context> contextProvider) {
        // Adapts a javax.inject provider, so callers holding either provider type end up with the
        // same kind of factory.
        return new BluetoothReceiver_Factory(Providers.asDaggerProvider(contextProvider));
    }

    public static BluetoothReceiver_Factory create(Provider<Context> contextProvider) {
        return new BluetoothReceiver_Factory(contextProvider);
    }

    public static BluetoothReceiver newInstance(Context context) {
        // Builds the receiver directly from a context the caller already has, without going
        // through the provider.
        return new BluetoothReceiver(context);
    }
}
