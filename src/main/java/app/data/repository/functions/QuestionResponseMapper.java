package app.data.repository.functions;

import com.tormetra.model.QuestionResponse;

import rx.functions.Func1;

/**
 * Marks the cached question page as coming from the cache; nothing cached gives an empty page.
 */
public final class QuestionResponseMapper {

    public static final Func1<QuestionResponse, QuestionResponse> MAP_RESPONSE = new Func1<QuestionResponse, QuestionResponse>() {
        @Override
        public QuestionResponse call(QuestionResponse response) {
            QuestionResponse result = response == null ? new QuestionResponse() : response;
            result.setFromCache(true);
            return result;
        }
    };

    private QuestionResponseMapper() {
    }
}
