/*
 * Holds one radio list row, cast to a header for either of the two header view types and to a list
 * item for all others.
 */
package pl.obvania.view.customView.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pl.obvania.view.adapter.RadioAdapter;
import pl.obvania.view.customView.radioList.RadioListHeader;
import pl.obvania.view.customView.radioList.RadioListItem;

public class RadioListHolder extends RecyclerView.ViewHolder {
    RadioListHeader radioListHeader;
    RadioListItem radioListItem;

    /**
     * A view that is not of the expected row class makes the cast throw ClassCastException; the
     * unmatched field stays null.
     */
    public RadioListHolder(View itemView, int viewType) {
        super(itemView);

        if(viewType == RadioAdapter.FIRST_HEADER_INDEX || viewType == RadioAdapter.SECOND_HEADER_INDEX)
            radioListHeader = (RadioListHeader) itemView;
        else
            radioListItem = (RadioListItem) itemView;
    }

    public RadioListHeader getRadioListHeader() {
        return radioListHeader;
    }

    public RadioListItem getRadioListItem() {
        return radioListItem;
    }
}
