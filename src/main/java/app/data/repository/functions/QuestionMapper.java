package app.data.repository.functions;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.model.Question;

import retrofit2.Response;
import rx.functions.Func1;

/**
 * The question the back-end answered with; an error answer becomes RetrofitErrorException with
 * the back-end's message.
 */
public final class QuestionMapper {

    public static final Func1<Response<Question>, Question> MAP_QUESTION = new Func1<Response<Question>, Question>() {
        @Override
        public Question call(Response<Question> response) {
            if (!response.isSuccessful()) {
                throw DataMapper.toError(response);
            }
            return response.body();
        }
    };

    private QuestionMapper() {
    }
}
