/*
 * Posts each emitted provider list to providersLiveData as a SUCCESS Resource with no message.
 */
package com.tormetra.priravo.viewmodel

import com.norvofen.everestdb.Resource
import com.norvofen.everestdb.Status
import com.tormetra.model.ForexChart.ForexProvider
import rx.functions.Action1

class ForexProvidersSuccessAction<T>(private val viewModel: ForexProviderViewModel) : Action1<T> {
    override fun call(t: T) {
        // The cast is unchecked, so a non-list emission fails here.
        val forexProviders = t as List<ForexProvider>
        viewModel.providersLiveData.postValue(Resource(Status.SUCCESS, forexProviders, null))
    }
}
