/*
 * Wraps ScreenRepository.sortScreenFeedData in an RxJava Func1 so it can sit in an observable
 * chain; the model goes in and whatever the repository returns comes out.
 */
package app.data.repository.functions;

import com.tormetra.data.repository.ScreenRepository;
import com.tormetra.model.ScreenDataModel;

import rx.functions.Func1;

/**
 * Sorts the cached feed page, the same way as {@link ScreenFeedSorter}.
 */
public final class ScreenFeedMapper {

    public static final Func1<ScreenDataModel, ScreenDataModel> MAP_SCREEN_FEED = new Func1<ScreenDataModel, ScreenDataModel>() {
        @Override
        public ScreenDataModel call(ScreenDataModel model) {
            return ScreenRepository.sortScreenFeedData(model);
        }
    };

    /**
     * No instances: callers use the static MAP_SCREEN_FEED field directly.
     */
    private ScreenFeedMapper() {
    }
}
