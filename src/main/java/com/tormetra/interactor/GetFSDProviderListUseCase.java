/*
 * Searches service providers. Filters, location, address and paging are read from UseCaseData,
 * normalised to defaults where possible, and passed in one getProviders call whose leading flag is
 * fixed to false.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.FSDRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.FSDProviderResponse;
import com.tormetra.repository.IFSDRepository;

import java.util.Set;

import rx.Observable;

public class GetFSDProviderListUseCase extends UseCase<FSDProviderResponse> {

    public IFSDRepository repository;

    public GetFSDProviderListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFSDRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<FSDProviderResponse> createObservable(UseCaseData executeParams) {
        String query = executeParams.getString("query_text");
        String serviceId = executeParams.getString("service_id");
        // The entry under service_type_id_set must be a Set or the cast throws; it stays a raw Set
        // when it is passed on.
        Set serviceTypeIdSet = (Set) executeParams.getSerializable("service_type_id_set");
        Double latValue = null;
        try {
            // lat is read straight from the values map rather than through a typed getter, so a
            // value of the wrong type can be caught. For example, a Float 1.5f fails the cast and
            // lat becomes 0.0, the same as a missing key.
            latValue = (Double) executeParams.values.get("lat");
        } catch (ClassCastException e) {
            // not stored as a Double, fall back to the default
        }
        double lat = latValue == null ? 0.0 : latValue;
        Double lngValue = null;
        try {
            // lng follows the same rule as lat: anything that is not a Double, or no value at all,
            // yields 0.0.
            lngValue = (Double) executeParams.values.get("lng");
        } catch (ClassCastException e) {
            // not stored as a Double, fall back to the default
        }
        double lng = lngValue == null ? 0.0 : lngValue;
        String address = executeParams.getString("address");
        // Only address gets an empty-string default; query, service id and cursor are passed on
        // even when null.
        if (address == null) {
            address = "";
        }
        String cursorString = executeParams.getString("cursor_string");
        int limit = executeParams.getInteger("limit");
        return ((FSDRepository) repository).getProviders(false, query, serviceId, serviceTypeIdSet, lat, lng, address, cursorString, limit);
    }
}
