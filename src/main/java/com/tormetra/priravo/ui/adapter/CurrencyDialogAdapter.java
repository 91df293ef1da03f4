/*
 * Lists currencies in a dialog, with each row showing a flag image, the currency name and its
 * symbol. The row at selectedPosition is highlighted. Tapping a row passes the currency, its
 * position and 0 to the CurrencyDialogListener. Holder views are looked up by ButterKnife when the
 * holder is created.
 */
package com.tormetra.priravo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.model.ForexChart.Currency;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.interfaces.CurrencyDialogListener;
import com.tormetra.priravo.util.ForexChartHelper;

import java.util.LinkedList;
import java.util.List;

public class CurrencyDialogAdapter extends RecyclerView.Adapter {

    /**
     * Public and starting empty; nothing in this adapter adds to it.
     */
    public List<Currency> currencies = new LinkedList<>();

    public CurrencyDialogListener listener;

    public Context context;

    /**
     * Compared with each holder's adapter position in bind to choose the highlight. Only the
     * constructor sets it here.
     */
    public int selectedPosition = -1;

    public class CurrencyDialogHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgFlag)
        public SimpleDraweeView imgFlag;

        @BindView(R.id.txtCurrency)
        public TextView txtCurrency;

        @BindView(R.id.txtCurrencyAbb)
        public TextView txtCurrencyAbb;


        /**
         * Captured from the inflated layout before any bind changes it, so a recycled holder can
         * restore it after showing a square flag.
         */
        private final float defaultAspectRatio;

        public CurrencyDialogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultAspectRatio = imgFlag.getAspectRatio();
        }

        public void bind(Currency currency) {
            // Both branches set the ratio because holders are reused. Without the else, a
            // non-Nepal flag in a recycled holder would keep the 1:1 ratio.
            if (ForexChartHelper.isNepalFlag(currency.getImgUrl())) {
                imgFlag.setAspectRatio(1f);
            } else {
                imgFlag.setAspectRatio(defaultAspectRatio);
            }

            imgFlag.setImageURI(Uri.parse(currency.getImgUrl()));
            txtCurrency.setText(currency.getName());
            txtCurrencyAbb.setText(currency.getSymbol());

            // Both background colours are set each time so a recycled, previously highlighted row
            // does not keep the highlight.
            if (selectedPosition == getAdapterPosition()) {
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_chart));
            } else {
                itemView.setBackgroundColor(Color.WHITE);
            }
        }
    }

    public CurrencyDialogAdapter(Context context, int selectedPosition, CurrencyDialogListener listener) {
        this.listener = listener;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CurrencyDialogHolder currencyDialogHolder = (CurrencyDialogHolder) holder;
        currencyDialogHolder.bind(getCurrency(position));

        // A new listener is created on every bind and captures this bind's position, so a tap
        // reports the item that was at that index when the row was last bound.
        currencyDialogHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument is always 0 from this adapter.
                listener.onCurrencySelected(currencies.get(position), position, 0);
            }
        });
    }

    public Currency getCurrency(int index) {
        return currencies.get(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CurrencyDialogHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_currency_dialog, parent, false));
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }
}
