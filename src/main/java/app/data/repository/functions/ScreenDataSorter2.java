package app.data.repository.functions;

import com.tormetra.data.repository.ScreenRepository;
import com.tormetra.model.ScreenDataModel;

import rx.functions.Func1;

/**
 * Sorts the blocks of a block screen's cached data, the same way as {@link ScreenDataSorter}.
 */
public final class ScreenDataSorter2 {

    public static final Func1<ScreenDataModel, ScreenDataModel> SORT = new Func1<ScreenDataModel, ScreenDataModel>() {
        @Override
        public ScreenDataModel call(ScreenDataModel model) {
            return ScreenRepository.sortScreenData(model);
        }
    };

    private ScreenDataSorter2() {
    }
}
