/*
 * Adds nothing to LoadDataView and only gives that contract a type of its own.
 */
package com.tormetra.priravo.ui.deprecated.interfaces;

import com.tormetra.priravo.ui.views.LoadDataView;

public interface NotificationView extends LoadDataView {
}
