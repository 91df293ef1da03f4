/*
 * Loading-aware view that receives a forex chart segment to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.ForexChart.ForexChartSegment;

public interface ForexView extends LoadDataView{
    void showChartSegment(ForexChartSegment chartSegment);
}
