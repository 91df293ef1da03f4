package com.tormetra.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.FSDService;
import com.tormetra.model.FSDServiceType;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The FSD service and service-type use cases emit the cached copy first, whatever the cache
 * holds, then the back-end's: before anything is cached that first value must be empty, not null
 * (the screens read it at once), and after a load it is the copy loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class FsdCacheFirstTest {

    @Test
    public void nothingCachedGivesEmptyFirstValuesThenTheLoadedCopyIsCached() {
        DaggerDataComponent graph = RestGroupsTest.graph(new DataModule());
        UseCase<?> types = graph.fsdServiceTypeUseCaseProvider.get();
        UseCase<?> service = graph.fsdServiceDetailUseCaseProvider.get();

        List<?> first = types.createObservable(data("service_id", "5669544198668288")).toList().toBlocking().single();
        assertEquals(0, ((List<?>) first.get(0)).size());
        List<FSDServiceType> loaded = (List<FSDServiceType>) first.get(1);
        assertEquals("Home loan", loaded.get(0).getName());
        List<?> again = types.createObservable(data("service_id", "5669544198668288")).toList().toBlocking().single();
        assertEquals(loaded.size(), ((List<?>) again.get(0)).size());

        List<?> detail = service.createObservable(data("service_id", 5669544198668288L)).toList().toBlocking().single();
        assertNull(((FSDService) detail.get(0)).getDocuments());
        assertEquals("Loans", ((FSDService) detail.get(1)).getName());
        assertEquals("Loans", ((FSDService) service.createObservable(data("service_id", 5669544198668288L)).toBlocking().first()).getName());
    }

    static UseCaseData data(String key, Object value) {
        UseCaseData data = new UseCaseData();
        data.put(key, value);
        return data;
    }
}
