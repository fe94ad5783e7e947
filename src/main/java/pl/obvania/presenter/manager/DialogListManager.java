/*
 * List dialog callback with the chosen item and position, plus Context.
 */
package pl.obvania.presenter.manager;

import android.content.Context;

public interface DialogListManager {

    public void onItemClick(String item, int position);

    public Context getViewContext();
}
