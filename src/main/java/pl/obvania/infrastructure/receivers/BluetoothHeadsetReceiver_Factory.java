/*
 * Supplies BluetoothHeadsetReceiver objects by reading an application-qualified Context from a
 * single provider. The empty scope metadata marks the binding as unscoped, and get() builds a new
 * receiver on every call without caching one.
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
public final class BluetoothHeadsetReceiver_Factory implements Factory<BluetoothHeadsetReceiver> {
    private final Provider<Context> contextProvider;

    public BluetoothHeadsetReceiver_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BluetoothHeadsetReceiver get() {
        // The context is fetched from the provider on every call and passed on without a null
        // check, so whatever the provider returns reaches the receiver constructor.
        return newInstance(contextProvider.get());
    }

    public static BluetoothHeadsetReceiver_Factory create(
        javax.inject.Provider<Context> contextProvider) {
        return new BluetoothHeadsetReceiver_Factory(Providers.asDaggerProvider(contextProvider));
    }

    public static BluetoothHeadsetReceiver_Factory create(Provider<Context> contextProvider) {
        return new BluetoothHeadsetReceiver_Factory(contextProvider);
    }

    public static BluetoothHeadsetReceiver newInstance(Context context) {
        return new BluetoothHeadsetReceiver(context);
    }
}
