/*
 * Assembles a ReceiversManager from four receiver providers: call, wired headset, Bluetooth
 * headset and Bluetooth. No scope or qualifier is recorded, so every get() produces a new manager.
 * Whether two managers share receiver objects depends entirely on the providers passed in, because
 * this factory only forwards what they return.
 */
package pl.obvania.infrastructure.receivers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty: the manager binding has no scope, and none of its four
 * dependencies needs a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiversManager_Factory implements Factory<ReceiversManager> {
    private final Provider<CallReceiver> callReceiverProvider;

    private final Provider<HeadsetReceiver> headsetReceiverProvider;

    private final Provider<BluetoothHeadsetReceiver> bluetoothHeadsetReceiverProvider;

    private final Provider<BluetoothReceiver> bluetoothReceiverProvider;

    /**
     * Fields are assigned once here and never changed. The factory holds only providers and never
     * holds the receivers themselves.
     */
    public ReceiversManager_Factory(Provider<CallReceiver> callReceiverProvider,
        Provider<HeadsetReceiver> headsetReceiverProvider,
        Provider<BluetoothHeadsetReceiver> bluetoothHeadsetReceiverProvider,
        Provider<BluetoothReceiver> bluetoothReceiverProvider) {
        this.callReceiverProvider = callReceiverProvider;
        this.headsetReceiverProvider = headsetReceiverProvider;
        this.bluetoothHeadsetReceiverProvider = bluetoothHeadsetReceiverProvider;
        this.bluetoothReceiverProvider = bluetoothReceiverProvider;
    }

    @Override
    public ReceiversManager get() {
        // The receivers are fetched left to right in constructor order: call, headset, Bluetooth
        // headset, Bluetooth. If one provider throws, the remaining ones are not called and no
        // manager is built.
        return newInstance(callReceiverProvider.get(), headsetReceiverProvider.get(), bluetoothHeadsetReceiverProvider.get(), bluetoothReceiverProvider.get());
    }

    public static ReceiversManager_Factory create(
        javax.inject.Provider<CallReceiver> callReceiverProvider,
        javax.inject.Provider<HeadsetReceiver> headsetReceiverProvider,
        javax.inject.Provider<BluetoothHeadsetReceiver> bluetoothHeadsetReceiverProvider,
        javax.inject.Provider<BluetoothReceiver> bluetoothReceiverProvider) {
        // Each of the four javax.inject providers is adapted separately, giving a factory
        // equivalent to one built from providers passed in directly.
        return new ReceiversManager_Factory(Providers.asDaggerProvider(callReceiverProvider), Providers.asDaggerProvider(headsetReceiverProvider), Providers.asDaggerProvider(bluetoothHeadsetReceiverProvider), Providers.asDaggerProvider(bluetoothReceiverProvider));
    }

    public static ReceiversManager_Factory create(Provider<CallReceiver> callReceiverProvider,
        Provider<HeadsetReceiver> headsetReceiverProvider,
        Provider<BluetoothHeadsetReceiver> bluetoothHeadsetReceiverProvider,
        Provider<BluetoothReceiver> bluetoothReceiverProvider) {
        return new ReceiversManager_Factory(callReceiverProvider, headsetReceiverProvider, bluetoothHeadsetReceiverProvider, bluetoothReceiverProvider);
    }

    /**
     * Lets a caller that already holds all four receivers build a manager without providers. The
     * arguments must follow the same order that get() uses.
     */
    public static ReceiversManager newInstance(CallReceiver callReceiver,
        HeadsetReceiver headsetReceiver, BluetoothHeadsetReceiver bluetoothHeadsetReceiver,
        BluetoothReceiver bluetoothReceiver) {
        return new ReceiversManager(callReceiver, headsetReceiver, bluetoothHeadsetReceiver, bluetoothReceiver);
    }
}
