/*
 * Holds the user's conversion choices (provider, from and to currencies, provider key and amount
 * text) and exposes the repository's provider and status LiveData. fetchForexProviders subscribes
 * to the repository, and the success and error actions post results into those LiveData.
 */
package com.tormetra.priravo.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.tormetra.data.repository.ForexProviderRepository
import com.tormetra.model.ForexChart.ForexProvider
import com.tormetra.priravo.base.BaseActivity

class ForexProviderViewModel(private val application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * ViewModelProviders scopes the instance to the activity, so calls with the same parent
         * share one instance.
         */
        fun obtain(parent: BaseActivity): ForexProviderViewModel {
            return ViewModelProviders.of(parent).get(ForexProviderViewModel::class.java)
        }

        /**
         * Lets the action classes reach the private application field.
         */
        fun ForexProviderViewModel.obtainApplication() = application
    }

    /**
     * The two fields below read this lazy value at construction, so the repository is created
     * together with the ViewModel.
     */
    private val repositoryLazy: Lazy<ForexProviderRepository> =
        lazy { ForexProviderRepository(application) }
    val providersLiveData = repositoryLazy.value.forexProvidersLiveData
    val statusLiveData = repositoryLazy.value.statusLiveData

    var selectedProvider : ForexProvider? = null

    var fromCurrency = ""
    var toCurrency = ""
    var providerKey = ""

    /**
     * Amount is kept as entered text and defaults to "1".
     */
    var amount = "1"

    /**
     * Loads the providers (cached list first, then the network one) into providersLiveData; an
     * error goes to statusLiveData and providersLiveData through ForexProvidersErrorAction.
     */
    fun fetchForexProviders() {
        repositoryLazy.value.getForexProviders().subscribe(
            ForexProvidersSuccessAction<List<ForexProvider>>(this),
            ForexProvidersErrorAction<Throwable>(this))
    }

    /**
     * This only removes the owner's observers from both LiveData and registers none.
     */
    fun observeData(lifecycleOwner: LifecycleOwner) {
        if (providersLiveData.hasObservers()) {
            providersLiveData.removeObservers(lifecycleOwner)
        }
        if (statusLiveData.hasObservers()) {
            statusLiveData.removeObservers(lifecycleOwner)
        }
    }
}
