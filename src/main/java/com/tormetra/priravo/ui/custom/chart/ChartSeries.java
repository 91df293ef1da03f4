/*
 * Holds a named, coloured list of points and returns the first, last, largest or smallest of them
 * by value. Each accessor throws a RuntimeException that carries the name when the list is empty.
 * points is not set here, so it must be assigned before any accessor is called.
 */
package com.tormetra.priravo.ui.custom.chart;

import java.util.List;

/**
 * ChartSeries is a named list of chart points with access to the first,
 * last, max and min values
 */
public class ChartSeries {

    public String name;
    public int color;
    public List<ChartPointDescriptor> points;

    public ChartSeries(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public ChartPointDescriptor getFirstPoint() {
        if (points.size() == 0) {
            throw new RuntimeException(name + " has no points");
        }

        return points.get(0);
    }

    public ChartPointDescriptor getLastPoint() {
        if (points.size() == 0) {
            throw new RuntimeException(name + " has no points");
        }

        return points.get(points.size() - 1);
    }

    public ChartPointDescriptor getMaxPoint() {
        if (points.size() == 0) {
            throw new RuntimeException(name + " has no points");
        }

        // The strict comparison keeps the earliest of equal maxima: values 3, 7, 7 return the
        // point at index 1.
        ChartPointDescriptor maxPoint = points.get(0);
        for (ChartPointDescriptor point : points) {
            if (point.value > maxPoint.value)
                maxPoint = point;
        }

        return maxPoint;
    }

    public ChartPointDescriptor getMinPoint() {
        if (points.size() == 0) {
            throw new RuntimeException(name + " has no points");
        }

        // Equal minima likewise resolve to the earliest point: values 5, 2, 2 return index 1.
        ChartPointDescriptor minPoint = points.get(0);
        for (ChartPointDescriptor point : points) {
            if (point.value < minPoint.value)
                minPoint = point;
        }

        return minPoint;
    }
}
