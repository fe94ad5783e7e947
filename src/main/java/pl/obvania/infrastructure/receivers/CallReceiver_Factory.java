/*
 * Produces CallReceiver objects from an application-qualified Context taken from a single
 * provider. The binding is unscoped, so every get() call builds a new receiver and never reuses an
 * earlier one.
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
public final class CallReceiver_Factory implements Factory<CallReceiver> {
    private final Provider<Context> contextProvider;

    public CallReceiver_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CallReceiver get() {
        // The provider is queried again on each call, and its result goes to the constructor
        // unchanged, with no null check.
        return newInstance(contextProvider.get());
    }

    public static CallReceiver_Factory create(javax.inject.Provider<Context> contextProvider) {
        return new CallReceiver_Factory(Providers.asDaggerProvider(contextProvider));
    }

    public static CallReceiver_Factory create(Provider<Context> contextProvider) {
        return new CallReceiver_Factory(contextProvider);
    }

    public static CallReceiver newInstance(Context context) {
        return new CallReceiver(context);
    }
}
