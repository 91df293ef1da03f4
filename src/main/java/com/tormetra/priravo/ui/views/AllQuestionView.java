/*
 * Combines the loading-state and pagination view contracts and adds no methods of its own.
 */
package com.tormetra.priravo.ui.views;

public interface AllQuestionView extends LoadDataView, PaginationView {

}
