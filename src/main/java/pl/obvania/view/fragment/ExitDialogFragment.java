/*
 * Confirm-exit dialog with a positive and a negative button, and the fragment itself handles both
 * clicks. Positive notifies the Gemius agent when one exists, resets the active view, stops the
 * player, destroys the stream service and finishes the activity. Negative resets the active view
 * and removes the dialog with a fragment transaction. onCreateDialog removes the dialog's title
 * bar.
 */
package pl.obvania.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import pl.obvania.R;
import pl.obvania.presenter.StyleManager;
import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.util.AppConstants;

public class ExitDialogFragment extends BaseFragment implements View.OnClickListener {

	View exitDialogFragmentLayout;
    LinearLayout positiveButton;
    LinearLayout negativeButton;
    TextView headerText;
    TextView positiveButtonText;
    TextView negativeButtonText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        exitDialogFragmentLayout = inflater.inflate(R.layout.dialog_fragment_exit, container, false);

        headerText = exitDialogFragmentLayout.findViewById(R.id.headerExitText);
        positiveButtonText = exitDialogFragmentLayout.findViewById(R.id.positiveButtonText);
        negativeButtonText = exitDialogFragmentLayout.findViewById(R.id.negativeButtonText);

        StyleManager.setOpenSansBoldWhiteFont(headerText, getActivity());
        StyleManager.setOswaldRegularWhiteFont(positiveButtonText, getActivity());
        StyleManager.setOswaldRegularWhiteFont(negativeButtonText, getActivity());

        positiveButton = exitDialogFragmentLayout.findViewById(R.id.positiveButton);
        negativeButton = exitDialogFragmentLayout.findViewById(R.id.negativeButton);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

		return exitDialogFragmentLayout;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);

        // A window feature must be requested before content is set. DialogFragment sets the
        // content later, after onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Lets the back key dismiss the dialog.
        dialog.setCancelable(true);
        return dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.positiveButton: {
                // The null check lets the app exit even when no Gemius agent was created.
                if (listener.getGemiusAgent() != null) {
                    listener.getGemiusAgent().sendQuitRadio();
                }
                listener.setActiveView(AppConstants.DEFAULT_FRAGMENT_VIEW_ID);
				// The player is stopped before the stream service is destroyed and the activity
				// finishes, so playback is ended first.
				listener.getPlayerNew().manageState(AppPlayer.State.stopped, false);
				listener.getStreamServiceManager().destroyServiceInstance(getActivity());
				getActivity().finish();
				break;
			}
			case R.id.negativeButton: {
                listener.setActiveView(AppConstants.DEFAULT_FRAGMENT_VIEW_ID);
                removeItself();
                break;
			}
		}
	}

    /**
     * Removes this fragment through the activity's support FragmentManager. commit() schedules the
     * removal rather than running it at once.
     */
    private void removeItself() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
    }
}
