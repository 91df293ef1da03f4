package com.tormetra.priravo.ui.custom.chart;

/**
 * One point of a chart series: its position on the x axis, its value and the label drawn under it.
 * Points sort by position.
 */
public class ChartPointDescriptor implements Comparable<ChartPointDescriptor> {

    public int position;
    public double value;
    public String label;

    public ChartPointDescriptor(int position, double value, String label) {
        this.position = position;
        this.value = value;
        this.label = label;
    }

    @Override
    public int compareTo(ChartPointDescriptor other) {
        return position < other.position ? -1 : (position == other.position ? 0 : 1);
    }

    @Override
    public String toString() {
        return label + "@" + position + "=" + value;
    }
}
