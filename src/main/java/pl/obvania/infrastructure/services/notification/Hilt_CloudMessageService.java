/*
 * Base class for CloudMessageService that extends FirebaseMessagingService and fills the
 * subclass's fields through Hilt when the service is created. onCreate runs inject before
 * super.onCreate. inject reaches the service component through a ServiceComponentManager built
 * once, on first use.
 */
package pl.obvania.infrastructure.services.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CloudMessageService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile read lets calls skip the lock once the manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before the injector runs, so repeated onCreate or inject calls make at most
    // one injection attempt.
    if (!injected) {
      injected = true;
      ((CloudMessageService_GeneratedInjector) generatedComponent()).injectCloudMessageService(UnsafeCasts.<CloudMessageService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
