/*
 * Loads the country list bundled as the asset countryList.json, decodes it as UTF-8 and parses it
 * with Gson into CountryEntity objects. The list is then emitted once through an Observable; a
 * failure to read the asset is emitted as an error instead.
 */
package com.tormetra.data.repository.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormetra.data.entity.CountryEntity;
import com.tormetra.data.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * {@link IDataStore} implementation based on json files.
 */
public class JsonAssetsDataStore implements IDataStore {

    public Context context;

    public JsonAssetsDataStore(Context context) {
        this.context = context;
    }

    /*
        Get List of countries, from json file
    */
    public Observable<List<CountryEntity>> getCountries() {

        List<CountryEntity> countryEntityList = new ArrayList<>();

        String json;
        try {
            InputStream is = context.getAssets().open("countryList.json");

            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // A read failure is printed and emitted to the subscriber as an error.
            return Observable.error(ex);
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type List of CountryEntity, which a
        // plain class literal cannot express to Gson.
        Type type = new TypeToken<List<CountryEntity>>() {
        }.getType();
        countryEntityList = gson.fromJson(json, type);
        Logger.debug("pa1", "asset country size: " + countryEntityList.size());

        // Subscribers receive the parsed list, followed by completion.
        return Observable.just(countryEntityList);
    }

}
