/*
 * Turns a local object record into a Resource holding a DocumentSnapshot; conversion failures
 * become an error Resource carrying the exception message.
 */
package com.norvofen.everestdb;

import androidx.arch.core.util.Function;

import com.norvofen.everestdb.db.EverestObjectRecord;

public class RecordResourceFunction implements Function<EverestObjectRecord, Resource<DocumentSnapshot>> {
    public RecordResourceFunction(EverestDbServiceImpl service) {
    }

    @Override
    public Resource<DocumentSnapshot> apply(EverestObjectRecord record) {
        // A null record gives a successful Resource with null data, not an error.
        if (record != null) {
            try {
                EverestEntity entity = Utils.toEntity(record);
                // The flag is true while state is nonzero; syncRecord resets state to 0 after a
                // server success.
                DocumentSnapshot snapshot = new DocumentSnapshot(entity, record.state != 0, true);
                return Resource.success(snapshot);
            } catch (Exception e) {
                return Resource.error(e.getMessage(), null);
            }
        }
        return Resource.success(null);
    }
}
