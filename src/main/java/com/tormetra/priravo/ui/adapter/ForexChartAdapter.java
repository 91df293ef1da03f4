/*
 * Lists the currencies of one forex segment, showing buy and sell prices and a flag image per row,
 * and expands at most one selected row to draw its price chart. selectedPosition is the shared
 * state: binding expands the row that matches it, and a tap toggles it and rebinds every row.
 * segment must be assigned before the list asks for rows, and colors feeds the chart series.
 */
package com.tormetra.priravo.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.model.ForexChart.ForexChartItem;
import com.tormetra.model.ForexChart.ForexChartPrice;
import com.tormetra.model.ForexChart.ForexChartSegment;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.chart.ChartSeries;
import com.tormetra.priravo.ui.custom.chart.LineChartView;
import com.tormetra.priravo.util.ForexChartHelper;

import java.util.List;

public class ForexChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RecyclerView recyclerView;
    /**
     * Expanded row, or -1 when all rows are collapsed; it starts at 0, so the first row opens
     * expanded.
     */
    public int selectedPosition = 0;
    public ForexChartSegment segment;
    public List<Integer> colors;
    public Context context;

    public ForexChartAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ForexViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_forex_parent_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ForexViewHolder forexHolder = (ForexViewHolder) holder;
        final ForexChartItem chartItem = segment.getItems().get(position);

        forexHolder.txtCurrencyAbb.setText(chartItem.getSymbol());
        forexHolder.txtCurrency.setText(chartItem.getName());

        ForexChartPrice buyPrice = ForexChartHelper.findBuyPrice(chartItem);
        if (buyPrice != null) {
            // Two decimals in the default locale, so 1.5 shows as "1.50", or with a comma
            // separator where the locale uses one.
            forexHolder.txtBuying.setText(String.format("%.2f", buyPrice.getPrice().getPrice()));
        } else {
            // Cleared text keeps a recycled holder from showing another currency's price.
            forexHolder.txtBuying.setText("");
        }
        ForexChartPrice sellPrice = ForexChartHelper.findSellPrice(chartItem);
        if (sellPrice != null) {
            forexHolder.txtSelling.setText(String.format("%.2f", sellPrice.getPrice().getPrice()));
        } else {
            forexHolder.txtSelling.setText("");
        }

        String IMAGE_URL = "http://storage.googleapis.com/example-bucket/";
        // The item's icon path is appended to a fixed storage prefix to form the flag URL.
        String imgUrl = IMAGE_URL + chartItem.getIconURL();
        forexHolder.imgFlag.setImageURI(Uri.parse(imgUrl));

        final boolean isExpanded = position == selectedPosition;

        forexHolder.lytForexChart.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

        if (isExpanded) {
            List<ChartSeries> series = ForexChartHelper.buildChartSeries(chartItem.getPrices(), colors, context);
            // Both branches clear the chart, so a recycled holder never keeps another item's
            // series.
            if (forexHolder.lineChart != null) {
                forexHolder.lineChart.clearSeries();
                forexHolder.lineChart.addSeries(series);
            }
            forexHolder.lytItem.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_chart));
        } else {
            if (forexHolder.lineChart != null) {
                forexHolder.lineChart.clearSeries();
            }
            // Collapsed rows go back to white, so a recycled holder loses the chart background.
            forexHolder.lytItem.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        }

        forexHolder.itemView.setActivated(isExpanded);
        // Toggling changes which row is expanded and its view type, so the whole list is rebound;
        // the scroll keeps the tapped row in view and needs the RecyclerView stored on attach.
        forexHolder.itemView.setOnClickListener(v -> {
            selectedPosition = isExpanded ? -1 : position;
            notifyDataSetChanged();
            recyclerView.scrollToPosition(position);
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until segment is set.
        return segment == null ? 0 : segment.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both types inflate the same layout; the separate type keeps the expanded row's holder in
        // its own recycle pool.
        return position == selectedPosition ? 1 : 0;
    }

    public class ForexViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtBuying)
        public TextView txtBuying;

        @BindView(R.id.txtSelling)
        public TextView txtSelling;

        @BindView(R.id.txtCurrency)
        public TextView txtCurrency;

        @BindView(R.id.txtCurrencyAbb)
        public TextView txtCurrencyAbb;

        @BindView(R.id.imgFlag)
        public SimpleDraweeView imgFlag;

        @BindView(R.id.lytForexChart)
        public View lytForexChart;

        @BindView(R.id.lineChart)
        public LineChartView lineChart;

        @BindView(R.id.lytItem)
        public LinearLayout lytItem;

        public ForexViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row's views through the binding class.
            ButterKnife.bind(this, itemView);
        }

    }
}
