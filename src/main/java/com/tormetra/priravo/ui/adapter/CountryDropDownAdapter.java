/*
 * Supplies drop-down labels for country entries stored as comma-separated strings. It shows the
 * text after the first comma, except for the first entry and the "not decided yet" entry, which
 * are shown unchanged.
 */
package com.tormetra.priravo.ui.adapter;

import android.content.Context;

import com.tormetra.data.utils.Logger;
import com.tormetra.priravo.R;

import java.util.List;

public class CountryDropDownAdapter extends DropDownAdapter {

    public CountryDropDownAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        String text = null;
        try {
            if (position == 0) {
                text = items.get(position);
            } else if (items.get(position).equalsIgnoreCase(context.getString(R.string.country_not_decided_yet))) {
                text = items.get(position);
            } else {
                // For example, "12,Nepal" shows as "Nepal". An entry without a comma makes index 1
                // out of range; that exception is caught below, and the method returns null.
                text = items.get(position).split(",")[1];
            }
        } catch (IndexOutOfBoundsException e) {
            Logger.debug("CountryDropDownAdapter", String.format("index out of bounds exception for position: %d, with data: %s", position, items));
        }
        return text;
    }
}
