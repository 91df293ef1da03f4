/*
 * Asks the REST data store whether anything was deleted since a stamp and reduces the reply to a
 * flag, which is true when posts or sections come back non-empty. Paging is not offered; only
 * fetchById works.
 */
package com.tormetra.data.repository.deprecated;

import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.utils.Logger;
import com.tormetra.repository.IBaseRepository;

import java.util.List;

import rx.Observable;

public class DeletedContentRepository implements IBaseRepository<Boolean> {

	public final DataStoreFactory dataStoreFactory;

    public DeletedContentRepository(DataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

	@Override
	public Observable<List<Boolean>> fetchPage(int pageNo, int pageSize) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Observable<Boolean> fetchById(Long pLastChecked) {
		Logger.debug("DeletedContentRepository_getSingle", "stamp: " + pLastChecked);

		try {
			// A missing or -1 stamp is unboxed to a primitive and ends in the catch below
            return dataStoreFactory.createRestDataStore().getDeletedContent( ( ( pLastChecked == null) || (pLastChecked == -1L) ) ? null : pLastChecked
			).map(deleteContent ->
                {
                    // Subscribers can get three outcomes: true, false, or null for a missing
                    // reply. For example, empty posts with two sections gives true.
                    if (deleteContent != null) {
                        if ( ( ( deleteContent.getPosts() != null ) && ( !deleteContent.getPosts().isEmpty() ) ) ||
								( ( deleteContent.getSections() != null ) && ( !deleteContent.getSections().isEmpty() ) ) ) {
                            return true;
                        } else {
                            return false;
                        }
					} else {
                        return null;
                    }
                }
            );
		} catch (Exception ex) {
			// Only exceptions thrown while building the observable land here; errors that the REST
			// observable emits later still reach subscribers through onError.
			return Observable.just(false);
        }
    }
}
