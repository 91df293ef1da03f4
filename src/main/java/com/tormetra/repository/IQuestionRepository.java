/*
 * Declares question operations as Observables: posting one question with a JWT token, and three
 * paged list fetches, each with a network-only flag, keyed by token, by uid, or by language,
 * category and token.
 */
package com.tormetra.repository;

import com.tormetra.model.AskQuestion;
import com.tormetra.model.Question;
import com.tormetra.model.QuestionResponse;
import rx.Observable;

/**
 * Questions and answers: asking and the question lists.
 */
public interface IQuestionRepository {

    Observable<Question> postQuestion(AskQuestion askQuestion, String jwtToken);

    Observable<QuestionResponse> getQuestionsFeed(boolean isNetworkOnly, String jwtToken, int page);

    Observable<QuestionResponse> getQuestionsPage(boolean isNetworkOnly, String uid, int page);

    Observable<QuestionResponse> getQuestionsByCategory(boolean isNetworkOnly, String language, String categoryId, String jwtToken, int page);
}
