/*
 * Shows one provider's per-country buying and selling rates in a RecyclerView, with one row per
 * CountryRate. Each row shows a flag, a currency code, a country name and both prices.
 * setCountryRates replaces the whole list and redraws every row. Rows come from a single layout
 * and are bound by the inner view holder.
 */
package com.tormetra.priravo.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tormetra.model.ForexChart.ForexProvider.CountryRate
import com.tormetra.priravo.R
import com.tormetra.priravo.util.CurrencyFormatter

class ForexProviderCurrencyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This starts empty, so getItemCount returns 0 until data arrives.
     */
    private var countryRates: List<CountryRate> = emptyList()
    /**
     * The list is kept by reference, and notifyDataSetChanged rebinds every visible row.
     */
    fun setCountryRates(pData: List<CountryRate>) {
        this.countryRates = pData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_forex_parent_list, parent, false)
        return ForexViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder =
            holder as ForexViewHolder
        // The cast holds because onCreateViewHolder only ever creates ForexViewHolder.
        viewHolder.bind(viewHolder, countryRates[position])
    }

    override fun getItemCount(): Int {
        return countryRates.size
    }

    inner class ForexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row layout must contain every id looked up here; if one is missing, the !! throws
         * when the holder is created.
         */
        private val buyingText: TextView = itemView.findViewById<TextView>(R.id.txtBuying)!!
        private val sellingText: TextView = itemView.findViewById<TextView>(R.id.txtSelling)!!
        private val currencyNameText: TextView = itemView.findViewById<TextView>(R.id.txtCurrency)!!
        private val currencyAbbrText: TextView = itemView.findViewById<TextView>(R.id.txtCurrencyAbb)!!
        private val flagImage: SimpleDraweeView

        /**
         * Binds through the holder argument rather than this; onBindViewHolder passes the same
         * instance, so the two are identical.
         */
        fun bind(holder: ForexViewHolder, countryRate: CountryRate) {
            val currencyAbbr = countryRate.currency
            holder.currencyAbbrText.text = currencyAbbr
            holder.currencyNameText.text = countryRate.countryName
            holder.buyingText.text = CurrencyFormatter.formatCurrencyTwoDecimals(countryRate.buyingPrice, false)
            holder.sellingText.text = CurrencyFormatter.formatCurrencyTwoDecimals(countryRate.sellingPrice, false)
            // imageUrl holds only the part after the fixed storage prefix, and the full address is
            // rebuilt on every bind.
            val imageUrl = "http://storage.googleapis.com/example_images/" + countryRate.imageUrl
            holder.flagImage.setImageURI(Uri.parse(imageUrl))
        }

        init {
            flagImage = itemView.findViewById<SimpleDraweeView>(R.id.imgFlag)!!
        }
    }
}
