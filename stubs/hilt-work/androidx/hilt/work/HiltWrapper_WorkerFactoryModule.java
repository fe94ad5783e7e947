/*
 * Stand-in for androidx.hilt:hilt-work's HiltWrapper_WorkerFactoryModule, which no registry here
 * serves. App_HiltComponents installs it; the program has no workers, so it binds nothing.
 */
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_WorkerFactoryModule {
}
