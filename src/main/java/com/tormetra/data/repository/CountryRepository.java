package com.tormetra.data.repository;

import com.tormetra.data.entity.BlockEntity;
import com.tormetra.data.entity.CountryEntity;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.utils.Utils;
import com.tormetra.model.Block;
import com.tormetra.model.Country;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.ICountryRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Destination countries and the blocks of a destination.
 */
public class CountryRepository implements ICountryRepository {

    public final DataStoreFactory dataStoreFactory;
    public final DataMapper dataMapper;

    public CountryRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
    }

    public final Func1<List<CountryEntity>, List<Country>> mapCountries = new Func1<List<CountryEntity>, List<Country>>() {
        @Override
        public List<Country> call(List<CountryEntity> entities) {
            return Utils.sortCountriesByTitle(dataMapper.transformCountry(entities));
        }
    };

    /**
     * With loadCache, the countries kept on the device: the last list from the back-end, or the
     * list shipped with the app when none was fetched yet. Otherwise the list from the back-end.
     * Both are sorted by English title.
     */
    public Observable<List<Country>> getCountries(boolean loadCache) {
        if (loadCache) {
            List<CountryEntity> cached = dataStoreFactory.createCacheDataStore().cache.getCountries();
            Observable<List<CountryEntity>> local = cached != null
                    ? Observable.just(cached)
                    : dataStoreFactory.createJsonAssetsDataStore().getCountries();
            return local.map(mapCountries);
        }
        return dataStoreFactory.createRestDataStore().getCountries().map(mapCountries);
    }

    /**
     * The blocks of a destination country: cached first, then from the back-end, each sorted by
     * position.
     */
    public Observable<List<Block>> getDestinationBlocks(long countryId, ApiQueryParams params) {
        Func1<List<BlockEntity>, List<Block>> map = new Func1<List<BlockEntity>, List<Block>>() {
            @Override
            public List<Block> call(List<BlockEntity> entities) {
                return Utils.sortBlocksByPosition(dataMapper.transformBlockEntity(entities));
            }
        };
        return Observable.concat(
                dataStoreFactory.createCacheDataStore().cache.getBlockEntities("destination-blocks" + countryId).map(map),
                dataStoreFactory.createRestDataStore().getDestinationBlocks(countryId, params).map(map));
    }
}
