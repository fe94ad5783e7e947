/*
 * Inflates the disconnection layout, looks up its main and secondary text views, and reports a
 * Gemius page view named "Disconnection Screen" each time the view is created.
 */
package pl.obvania.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.obvania.R;
import pl.obvania.presenter.gemius.GemiusAudienceManager;

public class NetworkFragment extends BaseFragment{

    View networkFragmentView;
    TextView mainText;
    TextView subText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        networkFragmentView = inflater.inflate(R.layout.fragment_network,container,false);
        mainText = networkFragmentView.findViewById(R.id.main_text);
        subText = networkFragmentView.findViewById(R.id.sub_text);
        // Sent from onCreateView rather than onResume, so it counts view creations, not returns to
        // an existing view.
        GemiusAudienceManager.sentPageViewEvent(getActivity(), "Disconnection Screen");
        return networkFragmentView;
    }
}
