/*
 * Adapts a list of strings for a spinner-style drop-down. Both the closed view and each drop-down
 * row inflate view_dropdown again on every call, ignoring convertView, and they differ only in the
 * arrow icon. The label comes from getItemText, which subclasses override to change what is shown.
 */
package com.tormetra.priravo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormetra.priravo.R;

import java.util.List;

public class DropDownAdapter extends BaseAdapter {

    public List<String> items;

    public Context context;

    public LayoutInflater inflater;

    public DropDownAdapter(Context context, List<String> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    /**
     * enableIcon is true for drop-down rows: the first row gets an up arrow and the others hide
     * the icon. When it is false, for the closed view, the icon is always a down arrow.
     */
    public View createView(ViewGroup parent, int position, boolean enableIcon) {
        View rowView = inflater.inflate(R.layout.view_dropdown, parent, false);

        TextView title = rowView.findViewById(R.id.filterText);
        title.setText(getItemText(position));

        ImageView icon = rowView.findViewById(R.id.drop_arrow);
        if (!enableIcon) {
            icon.setImageResource(R.drawable.ic_arrow_drop_down);
            icon.setVisibility(View.VISIBLE);
        } else {
            if (position == 0) {
                icon.setImageResource(R.drawable.ic_arrow_drop_up);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        return rowView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Every item reports id 0, so ids cannot tell items apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return createView(parent, position, true);
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(parent, position, false);
    }

    /**
     * By default the stored string is shown as is. createView calls this for both views, so an
     * override changes the closed view and the drop-down rows alike.
     */
    public String getItemText(int position) {
        return items.get(position);
    }
}
