/*
 * Loading-aware view that receives a list of countries to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.Country;

import java.util.List;

public interface CountryView extends LoadDataView {
    void showCountries(List<Country> countries);
}
