/*
 * Holds one stateless Func1 that passes each feed model to ScreenRepository.sortScreenFeedData.
 * Being static and final, one instance serves every chain that uses it.
 */
package app.data.repository.functions;

import com.tormetra.data.repository.ScreenRepository;
import com.tormetra.model.ScreenDataModel;

import rx.functions.Func1;

/**
 * Sorts a feed page from the network (see
 * {@link ScreenRepository#sortScreenFeedData(ScreenDataModel)}).
 */
public final class ScreenFeedSorter {

    public static final Func1<ScreenDataModel, ScreenDataModel> SORT = new Func1<ScreenDataModel, ScreenDataModel>() {
        @Override
        public ScreenDataModel call(ScreenDataModel model) {
            return ScreenRepository.sortScreenFeedData(model);
        }
    };

    /**
     * No instances: callers use the static SORT field directly.
     */
    private ScreenFeedSorter() {
    }
}
