/*
 * Supplies the forex provider list by first emitting the copy stored in Hawk and then a fresh copy
 * fetched over the network. The network path writes each fetched list back to the same Hawk key
 * and marks statusLiveData as succeeded, so the next call starts from the newer copy.
 */
package com.tormetra.data.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.norvofen.everestdb.Resource
import com.norvofen.everestdb.Status
import com.orhanobut.hawk.Hawk
import com.tormetra.data.repository.jobs.RestApi
import com.tormetra.model.ForexChart.ForexProvider
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class ForexProviderRepository(context: Context) {
    val forexProvidersLiveData = MutableLiveData<Resource<List<ForexProvider>>>()

    val statusLiveData = MutableLiveData<Resource<Any?>>()

    fun getForexProviders(): Observable<List<ForexProvider>> {
        // a missing cache entry is emitted as an empty list
        val cachedValues: Observable<List<ForexProvider>> =
            Hawk.getObservable<List<ForexProvider>>("forex-provider")
                .map { forexProviders -> forexProviders ?: emptyList<ForexProvider>() }
        // LiveData.setValue only works on the main thread, so this method must be called from the
        // main thread; loading is posted before the request is built.
        statusLiveData.setValue(Resource(Status.LOADING, null, null))
        // retry(1) resubscribes once after a failure, so at most two requests are made before the
        // error reaches the subscriber.
        val networkValues: Observable<List<ForexProvider>> =
            RestApi.create().getForexProviders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .retry(1)
                .doOnNext(Action1 { forexProviderList: List<ForexProvider> ->
                    statusLiveData.setValue(Resource(Status.SUCCESS, null, null))
                    Hawk.put("forex-provider", forexProviderList)
                })
        // The network source is subscribed only after the cache source completes, and an error
        // from either is held back until both finish, so a failed cache read still lets the
        // network list through.
        return Observable.concatDelayError(cachedValues, networkValues)
    }
}
