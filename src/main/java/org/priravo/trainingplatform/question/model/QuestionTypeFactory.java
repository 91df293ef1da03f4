/*
 * Grades an answer against a question, choosing the comparison from the question's type string.
 */
package org.priravo.trainingplatform.question.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.priravo.trainingplatform.progress.model.MultipleAnswerUserAnswer;
import org.priravo.trainingplatform.progress.model.SingleAnswerUserAnswer;
import org.priravo.trainingplatform.progress.model.UserAnswer;

public class QuestionTypeFactory {
    /**
     * Returns false for a type it doesn't recognise. The question and the answer must be the
     * matching concrete classes, or the casts throw ClassCastException. A null type throws
     * NullPointerException.
     */
    public static boolean checkCorrectAnswer(Question question, UserAnswer userAnswer) {
        if (question.getType().equals(QuestionTypeDetails.SINGLE_ANSWER_QUESTION.getType())) {
            SingleAnswerQuestion singleQuestion = (SingleAnswerQuestion) question;
            SingleAnswerUserAnswer answer = (SingleAnswerUserAnswer) userAnswer;
            if (singleQuestion.getCorrectAnswer() == answer.getAnswer()) {
                return true;
            } else {
                return false;
            }
        } else if (question.getType().equals(QuestionTypeDetails.MULTIPLE_ANSWER_QUESTION.getType())) {
            MultipleAnswerQuestion multipleQuestion = (MultipleAnswerQuestion) question;
            MultipleAnswerUserAnswer userAnswers = (MultipleAnswerUserAnswer) userAnswer;
            // Lists of different sizes fail here, before anything is copied.
            if (multipleQuestion.getCorrectAnswers().size() != userAnswers.getAnswers().size()) {
                return false;
            }
            // Comparing sorted copies ignores order but counts duplicates. With correct answers
            // [2, 0], an answer of [0, 2] passes and an answer of [0, 0] fails.
            return sortedCopy(multipleQuestion.getCorrectAnswers()).equals(sortedCopy(userAnswers.getAnswers()));

        } else if (question.getType().equals(QuestionTypeDetails.TEXT_ANSWER_QUESTION.getType())) {
            TextAnswerQuestion textQuestion = (TextAnswerQuestion) question;
            // Any answer to a text question counts as correct; the cast only confirms the
            // question's class.
            return true;
        }
        return false;
    }

    /**
     * Sorts a new list, so the question's and the answer's own lists keep their order.
     */
    private static <T extends Comparable<? super T>> List<T> sortedCopy(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }
}
