/*
 * View contract with only the inherited loading, message and context methods.
 */
package com.tormetra.priravo.ui.views;

public interface InfoView extends LoadDataView{
}
