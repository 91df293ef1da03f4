/*
 * Loading-aware view that receives a single question to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.Question;

public interface QuestionDetailView extends LoadDataView {
    void showQuestion(Question item);
}
