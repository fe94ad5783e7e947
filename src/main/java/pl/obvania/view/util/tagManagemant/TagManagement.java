/*
 * Loads a Google Tag Manager container and registers custom macro and tag callbacks on it.
 * invokeTagManager starts an asynchronous load. Its result callback stores the container in the
 * field that getTimeInterval reads. On success, it also registers the callbacks right away and
 * again whenever a newer container becomes available. getTimeInterval therefore relies on that
 * result callback having run first.
 */
package pl.obvania.view.util.tagManagemant;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import pl.obvania.R;

public class TagManagement {

  /**
   * The container key whose double value getTimeInterval returns.
   */
  public final String INTERSTITIAL_AD_TIMING = "INTERSTITIAL_AD_TIMING";
  /**
   * Stays null until the load callback runs, and is set even when the load status is a failure.
   */
  private Container container;
  public static String GTM_CONTAINER_ID = "GTM-XXXXXX";

  public void invokeTagManager(Context context) {

    TagManager tagManager = TagManager.getInstance(context);

    // Prefers a saved or network container over the bundled raw gtm_container resource.
    PendingResult<ContainerHolder> pending =
        tagManager.loadContainerPreferNonDefault(GTM_CONTAINER_ID, R.raw.gtm_container);

    ResultCallback<ContainerHolder> callback = new ResultCallback<ContainerHolder>() {
      @Override
      public void onResult(ContainerHolder containerHolder) {
        ContainerHolderSingleton.setContainerHolder(containerHolder);

        container = containerHolder.getContainer();
        // On failure the container is kept, but no callbacks are registered and no availability
        // listener is attached.
        if (!containerHolder.getStatus().isSuccess()) {
          Log.e("CuteAnimals", "failure loading container");
          return;
        }
        ContainerHolderSingleton.setContainerHolder(containerHolder);
        // Registers on the current container now; the listener attached next repeats this for
        // every newer container.
        ContainerLoadedCallback.registerCallbacksForContainer(container);
        containerHolder.setContainerAvailableListener(new ContainerLoadedCallback());


      }
    };
    // Limits the wait for the load result to two seconds.
    pending.setResultCallback(callback, 2, TimeUnit.SECONDS);


  }

  /**
   * Throws NullPointerException if called before the load callback has set container.
   */
  public Double getTimeInterval() {
    return container.getDouble(INTERSTITIAL_AD_TIMING);
  }

  /**
   * Simple substitution macro.
   */
  private static class CustomMacroCallback implements Container.FunctionCallMacroCallback {

    /**
     * The counter lives in each instance, and every registration creates fresh instances. Counting
     * therefore restarts at 1 for each newly available container.
     */
    private int numCalls;

    @Override
    public Object getValue(String name, Map<String, Object> parameters) {
      if ("increment".equals(name)) {
        // Pre-increment, so the first call returns 1 and the third returns 3.
        return ++numCalls;
      } else if ("mod".equals(name)) {
        // key1 must be a Long and key2 a numeric String. Otherwise the line throws
        // ClassCastException, NumberFormatException, or NullPointerException if a key is absent.
        // For example, key1 10 and key2 "3" give 10 % 3 = 1, returned as a Long.
        return (Long) parameters.get("key1") % Integer.valueOf((String) parameters.get("key2"));
      } else {
        // Any macro name other than increment or mod is rejected.
        throw new IllegalArgumentException("Custom macro name: " + name + " is not supported.");
      }
    }
  }

  private static class CustomTagCallback implements Container.FunctionCallTagCallback {

    @Override
    public void execute(String tagName, Map<String, Object> parameters) {
      // The code for firing this custom tag.
      Log.i("CuteAnimals", "Custom function call tag :" + tagName + " is fired.");
    }
  }

  /**
   * Callback for the containerLoaded event; registers the custom macros and tag.
   */
  private static class ContainerLoadedCallback
      implements ContainerHolder.ContainerAvailableListener {

    @Override
    public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
      // Register the callbacks on each container when it becomes available.
      Container container = containerHolder.getContainer();
      registerCallbacksForContainer(container);
    }

    public static void registerCallbacksForContainer(Container container) {
      // Register two custom function call macros to the container.
      container.registerFunctionCallMacroCallback("increment", new CustomMacroCallback());
      // The mod macro gets its own instance, separate from the increment counter.
      container.registerFunctionCallMacroCallback("mod", new CustomMacroCallback());
      // Register a custom function call tag to the container.
      container.registerFunctionCallTagCallback("custom_tag", new CustomTagCallback());
    }
  }


}
