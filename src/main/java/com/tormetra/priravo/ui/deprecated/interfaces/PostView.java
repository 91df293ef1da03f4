/*
 * Adds no methods to LoadDataView and only gives that contract a type of its own.
 */
package com.tormetra.priravo.ui.deprecated.interfaces;

import com.tormetra.priravo.ui.views.LoadDataView;

public interface PostView extends LoadDataView{
}
