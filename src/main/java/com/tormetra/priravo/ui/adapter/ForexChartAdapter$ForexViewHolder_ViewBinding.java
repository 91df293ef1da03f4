/*
 * Wires the forex row holder to its layout: the constructor finds eight views by id in the row's
 * root and stores them in the holder's fields, and unbind nulls the same fields. A missing id or a
 * view of the wrong class makes the constructor throw, so the layout must contain each of these
 * views.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.chart.LineChartView;

public class ForexChartAdapter$ForexViewHolder_ViewBinding implements Unbinder {
  public ForexChartAdapter.ForexViewHolder target;

  public ForexChartAdapter$ForexViewHolder_ViewBinding(
      ForexChartAdapter.ForexViewHolder target, View source) {
    this.target = target;

    target.txtBuying = Utils.castView(Utils.findRequiredView(source, R.id.txtBuying, "field 'txtBuying'"), R.id.txtBuying, "field 'txtBuying'", TextView.class);
    target.txtSelling = Utils.castView(Utils.findRequiredView(source, R.id.txtSelling, "field 'txtSelling'"), R.id.txtSelling, "field 'txtSelling'", TextView.class);
    target.txtCurrency = Utils.castView(Utils.findRequiredView(source, R.id.txtCurrency, "field 'txtCurrency'"), R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    target.txtCurrencyAbb = Utils.castView(Utils.findRequiredView(source, R.id.txtCurrencyAbb, "field 'txtCurrencyAbb'"), R.id.txtCurrencyAbb, "field 'txtCurrencyAbb'", TextView.class);
    // The flag must be a SimpleDraweeView, Fresco's image view, since the adapter loads it by URI.
    target.imgFlag = Utils.castView(Utils.findRequiredView(source, R.id.imgFlag, "field 'imgFlag'"), R.id.imgFlag, "field 'imgFlag'", SimpleDraweeView.class);
    // The chart container is kept as a plain View because the adapter only changes its visibility.
    target.lytForexChart = Utils.findRequiredView(source, R.id.lytForexChart, "field 'lytForexChart'");
    target.lineChart = Utils.castView(Utils.findRequiredView(source, R.id.lineChart, "field 'lineChart'"), R.id.lineChart, "field 'lineChart'", LineChartView.class);
    target.lytItem = Utils.castView(Utils.findRequiredView(source, R.id.lytItem, "field 'lytItem'"), R.id.lytItem, "field 'lytItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForexChartAdapter.ForexViewHolder target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBuying = null;
    target.txtSelling = null;
    target.txtCurrency = null;
    target.txtCurrencyAbb = null;
    target.imgFlag = null;
    target.lytForexChart = null;
    target.lineChart = null;
    target.lytItem = null;
  }
}
