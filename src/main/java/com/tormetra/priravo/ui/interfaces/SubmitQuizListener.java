package com.tormetra.priravo.ui.interfaces;

import org.priravo.trainingplatform.progress.model.UserAnswer;

import java.util.List;

/**
 * Receives the answers of a submitted quiz.
 */
public interface SubmitQuizListener {
    /**
     * The answers given, or null when nothing has been answered.
     */
    void onQuizSubmitted(List<UserAnswer> answers);
}
