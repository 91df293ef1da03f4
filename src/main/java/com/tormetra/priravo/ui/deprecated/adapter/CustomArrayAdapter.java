/*
 * A spinner adapter that shows either category titles or a plain string array, with the source
 * fixed by which constructor built it. Both the collapsed view and the drop-down rows come from
 * getSpinnerView, which sets the row text and the arrow state. When categories is non-null it wins
 * in every count, item and text lookup; otherwise titles is used. A fresh row is inflated on each
 * call, and convertView is ignored.
 */
package com.tormetra.priravo.ui.deprecated.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormetra.model.Category;
import com.tormetra.priravo.R;

import java.util.List;

public class CustomArrayAdapter extends BaseAdapter {
    /**
     * Only one of categories and titles is set by the constructors; if categories is non-null,
     * titles is never read.
     */
    public List<Category> categories;
    public String[] titles;
    public LayoutInflater inflater;

    public CustomArrayAdapter(Context context, List<Category> categories) {
        inflater = LayoutInflater.from(context);
        this.categories = categories;
    }

    public CustomArrayAdapter(Context context, String[] titles) {
        inflater = LayoutInflater.from(context);
        this.titles = titles;
    }

    @Override
    public long getItemId(int i) {
        return -1;
    }

    @Override
    public int getCount() {
        // One source must be non-null: with categories null, the count is read from titles.length.
        if (categories != null) {
            return categories.size();
        } else {
            return titles.length;
        }
    }

    @Override
    public Object getItem(int i) {
        if (categories != null) {
            return categories.get(i);
        } else {
            return titles[i];
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The collapsed spinner passes false, so its single row always shows the down arrow.
        View row = getSpinnerView(parent, position, false);
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows pass true. With three items, row 0 shows the up arrow and rows 1 and 2
        // hide the arrow with GONE, so it takes no space.
        View row = getSpinnerView(parent, position, true);
        return row;
    }

    // In the drop-down list only the first row shows the arrow, pointing up.
    public View getSpinnerView(ViewGroup parent, int position, boolean isCollapsed) {
        // attachToRoot is false because the spinner adds the returned row itself; parent is still
        // passed so the row gets layout params for it.
        View view = inflater.inflate(R.layout.view_filter_spinner, parent, false);
        TextView textView = view.findViewById(R.id.filterText);
        if (categories != null) {
            textView.setText(categories.get(position).getTitle());
        } else {
            textView.setText(titles[position]);
        }
        ImageView arrow = view.findViewById(R.id.drop_arrow);
        if (!isCollapsed) {
            arrow.setImageResource(R.drawable.ic_arrow_drop_down);
            arrow.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            arrow.setImageResource(R.drawable.ic_arrow_drop_up);
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.GONE);
        }
        return view;
    }
}
