/*
 * An empty interface; implementing it adds no methods to a class.
 */
package com.tormetra.priravo.ui.interfaces;

public interface BlockItemAnalytics {
}
