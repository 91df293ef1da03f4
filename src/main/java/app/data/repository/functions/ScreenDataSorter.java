package app.data.repository.functions;

import com.tormetra.data.repository.ScreenRepository;
import com.tormetra.model.ScreenDataModel;

import rx.functions.Func1;

/**
 * Sorts the blocks of a block screen's data from the network (see
 * {@link ScreenRepository#sortScreenData(ScreenDataModel)}).
 */
public final class ScreenDataSorter {

    public static final Func1<ScreenDataModel, ScreenDataModel> SORT = new Func1<ScreenDataModel, ScreenDataModel>() {
        @Override
        public ScreenDataModel call(ScreenDataModel model) {
            return ScreenRepository.sortScreenData(model);
        }
    };

    private ScreenDataSorter() {
    }
}
