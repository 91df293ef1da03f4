/*
 * Turns a failed provider fetch into a user message. UnknownHostException maps to the
 * no-connection text, and any other error maps to the server-error text. Either way,
 * statusLiveData gets an ERROR without data, and providersLiveData gets an ERROR that keeps the
 * last loaded providers.
 */
package com.tormetra.priravo.viewmodel

import com.norvofen.everestdb.Resource
import com.norvofen.everestdb.Status
import com.tormetra.priravo.R
import com.tormetra.priravo.viewmodel.ForexProviderViewModel.Companion.obtainApplication
import java.net.UnknownHostException
import rx.functions.Action1

class ForexProvidersErrorAction<T>(private val viewModel: ForexProviderViewModel) : Action1<T> {
    override fun call(t: T) {
        // fetchForexProviders gives this action Throwable errors, and the cast would fail for
        // anything else.
        val throwable = t as Throwable
        if (throwable is UnknownHostException) {
            val message =
                viewModel.obtainApplication().getString(R.string.exception_message_no_connection)
            viewModel.statusLiveData.postValue(Resource(Status.ERROR, null, message))
            viewModel.providersLiveData.apply {
                // The last posted list is reused so a shown list survives the error, and with no
                // earlier value the data is null.
                val data = if (value != null) value!!.data else null
                postValue(Resource(Status.ERROR, data, message))
            }
        } else {
            val message =
                viewModel.obtainApplication().getString(R.string.error_message_server)
            viewModel.statusLiveData.postValue(Resource(Status.ERROR, null, message))
            viewModel.providersLiveData.apply {
                val data = if (value != null) value!!.data else null
                postValue(Resource(Status.ERROR, data, message))
            }
        }
    }
}
