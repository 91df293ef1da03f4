/*
 * Loading-aware view that shows or hides widget items by position, sets an item's title and shows
 * one component.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.CountryWidgetData;

public interface CountryWidgetView extends LoadDataView{
    void showWidgetItem(int position);
    void showWidgetItemTitle(int position, String name);
    void showWidgetComponent(CountryWidgetData.Component componentNode);
    void hideWidgetItem(int position);

}
