/*
 * Declares three screen calls as Observables: the screen list for query params, then one screen's
 * data or a numbered page of its feed, keyed by screen id.
 */
package com.tormetra.repository;

import com.tormetra.model.ScreenDataModel;
import com.tormetra.model.ScreenModel;
import com.tormetra.model.base.ApiQueryParams;
import java.util.List;
import rx.Observable;

/**
 * The screens of the dynamic navigation and their data.
 */
public interface IScreenRepository {

    Observable<List<ScreenModel>> getScreens(ApiQueryParams params);

    Observable<ScreenDataModel> getScreenFeed(long screenId, int pageNo, ApiQueryParams apiQueryParams);

    Observable<ScreenDataModel> getScreenData(long screenId, ApiQueryParams apiQueryParams);
}
