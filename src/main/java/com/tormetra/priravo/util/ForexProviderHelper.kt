/*
 * Turns forex providers' latest country rates into Currency entries and finds providers or
 * currencies by key or symbol. collectCurrencies sends every provider through toCurrencies and
 * merges the results into one list. Each list from toCurrencies ends with a Nepali rupee entry at
 * rate 1.0. The index lookups return -1 and findCurrency returns null when nothing matches.
 */
package com.tormetra.priravo.util

import com.tormetra.model.ForexChart.Currency
import com.tormetra.model.ForexChart.ForexProvider
import com.tormetra.priravo.MyApplication
import com.tormetra.priravo.R

object ForexProviderHelper {

    @JvmStatic
    fun indexOfProvider(key: String, forexProviders: List<ForexProvider>) =
        forexProviders.indexOf(forexProviders.firstOrNull { it.key == key })

    @JvmStatic
    fun collectCurrencies(forexProviders: List<ForexProvider>): List<Currency> {
        var mergedCurrencies = mutableListOf<Currency>()
        for (forexProvider in forexProviders) {
            // union keeps this provider's currencies first and adds earlier ones not equal to
            // them, so later providers come first in the result.
            val currencies = ForexProviderHelper.toCurrencies(forexProvider)
            // Merge each provider's currencies into the result without duplicates
            mergedCurrencies = (currencies union mergedCurrencies).toMutableList()
        }
        // toCurrencies always adds NPR, so this only fires for an empty provider list.
        if (mergedCurrencies.none { it.symbol == "NPR" }) mergedCurrencies.add(Currency(
            MyApplication.getInstance().applicationContext.getString(R.string.nepali_rupees),
            "NPR",
            "http://static.example/images/flags/NP.png",
            1.0
        ))
        return mergedCurrencies
    }

    @JvmStatic
    fun findCurrency(currencyAbbr: String, currencies: List<Currency>): Currency? {
        return currencies.firstOrNull { it.symbol == currencyAbbr }
    }

    @JvmStatic
    fun toCurrencies(forexProvider: ForexProvider): List<Currency> {
        val latestRate = forexProvider.latestRate
        // The selling price becomes the Currency rate, and imageUrl is appended to the image base
        // path.
        return latestRate.countryRate.map {
            Currency(it.countryName,
                it.currency,
                "http://static.example/images/${it.imageUrl}",
                it.sellingPrice)
        }.toMutableList().apply {
            add(Currency(
                MyApplication.getInstance().applicationContext.getString(R.string.nepali_rupees),
                "NPR",
                "http://static.example/images/flags/NP.png",
                1.0
            ))
        }
    }

    @JvmStatic
    fun indexOfCurrency(currencyAbbr: String, currencies: List<Currency>) =
        currencies.indexOf(currencies.firstOrNull { it.symbol ==currencyAbbr })

}
