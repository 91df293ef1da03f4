/*
 * Joins the loading-state and pagination view contracts without adding methods.
 */
package com.tormetra.priravo.ui.views;

public interface MyQuestionView extends LoadDataView, PaginationView {

}
