/*
 * Yes/no dialog callbacks, plus access to the view's Context.
 */
package pl.obvania.presenter.manager;

import android.content.Context;

public interface DialogDecisionManager {

    public void onYes();

    public void onNo();

    public Context getViewContext();
}
