/*
 * Callback that reports a chosen currency, an integer sourceOrTarget value and the list position.
 */
package com.tormetra.priravo.ui.interfaces;

import com.tormetra.model.ForexChart.Currency;

public interface CurrencyDialogListener {
    void onCurrencySelected(Currency currency, int sourceOrTarget, int position);
}
