/*
 * Shows one forex provider's currency rates and converts an entered amount between two of that
 * provider's currencies. Setup wires the amount field, rate list and banner, then observes the
 * providers list; each emission rebuilds the provider spinner. Choosing a provider rebuilds both
 * currency spinners, the rate list and the converted amount. Amount, provider key, selected
 * provider and the two currency symbols live in the view model, so rebuilt spinners and a re-set
 * amount field pick the same values again. The conversion always re-reads the amount from the
 * field and writes the result into the target text view.
 */
package com.tormetra.priravo.ui.fragment.forex

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tormetra.data.utils.nepCal.DateConverter
import com.tormetra.data.utils.nepCal.EnglishDate
import com.tormetra.data.utils.nepCal.NepaliDate
import com.tormetra.model.ForexChart.Currency
import com.tormetra.model.ForexChart.ForexProvider
import com.tormetra.priravo.R
import com.tormetra.priravo.base.BaseActivity
import com.tormetra.priravo.base.BaseFragment
import com.tormetra.priravo.norvofen.library.UIUtils
import com.tormetra.priravo.podcastNew.views.NepaliCurrencyEditText
import com.tormetra.priravo.ui.adapter.CurrencySpinnerAdapter
import com.tormetra.priravo.ui.adapter.ForexProviderCurrencyAdapter
import com.tormetra.priravo.ui.adapter.ForexProviderSpinnerAdapter
import com.tormetra.priravo.ui.custom.HorizontalDividerItemDecoration
import com.tormetra.priravo.util.ForexProviderHelper
import com.tormetra.priravo.util.KeyboardUtils
import com.tormetra.priravo.util.applyTintColor
import com.tormetra.priravo.viewmodel.ForexProviderViewModel
import java.util.Calendar
import java.util.TimeZone

/**
 * Both lateinit fields are assigned only in onActivityCreated, so any listener or helper that runs
 * earlier would throw when it reads them.
 */
class ForexProviderDetailFragment : BaseFragment<BaseActivity?>() {
    private lateinit var forexProviderViewModel: ForexProviderViewModel
    /**
     * Created once per view setup; each provider selection pushes that provider's latest country
     * rates into it.
     */
    private lateinit var adapter: ForexProviderCurrencyAdapter
    companion object {
        fun newInstance(): ForexProviderDetailFragment {
            return ForexProviderDetailFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_forex_provider_detail
    }

    /**
     * The order matters. The view model must exist before the text listener can fire, and the
     * recycler adapter must be assigned before the providers observer is registered. The spinner
     * callback that this observer sets up calls adapter.setCountryRates.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        KeyboardUtils(activity as BaseActivity?).setupUI(view)
        val activity = this.activity as BaseActivity
        forexProviderViewModel = ForexProviderViewModel.obtain(activity)

        val providerSpinnerContainer =
            view!!.findViewById<FrameLayout>(R.id.flSpinnerForexProvider);
        providerSpinnerContainer?.applyTintColor(
            ContextCompat.getColor(
                context!!, android.R.color.white
            )
        )

        val exchangeRateFrom = view!!.findViewById<EditText>(R.id.txtExchangeRateFrom);
        exchangeRateFrom?.applyTintColor(Color.parseColor("#40FFFFFF"))

        val exchangeRateTo = view!!.findViewById<TextView>(R.id.txtExchangeRateTo);
        exchangeRateTo?.applyTintColor(Color.parseColor("#40FFFFFF"));

        val detailContainer = view!!.findViewById<FrameLayout>(R.id.lytViewDetail)!!;
        detailContainer.visibility = View.GONE;

        // The field's focus state is kept in its tag, which afterTextChanged reads to tell user
        // typing from text set in code.
        view!!.findViewById<EditText>(R.id.txtExchangeRateFrom)!!.setOnFocusChangeListener { view, hasFocus ->
            view.tag = hasFocus
        }

        view!!.findViewById<EditText>(R.id.txtExchangeRateFrom)!!.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Not used
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Not used
            }

            override fun afterTextChanged(editable: Editable) {
                // the tag holds the focus state of the field; only edits made while it has focus are handled
                if (view!!.findViewById<EditText>(R.id.txtExchangeRateFrom)!!
                        .getTag() == null || !(view!!.findViewById<EditText>(
                        R.id.txtExchangeRateFrom
                    )!!
                        .getTag() as Boolean)
                ) {
                    return
                }
                // The raw text is stored so the observer can put the same amount back into the
                // field after a rebuild. The conversion is recomputed only once a provider has
                // been chosen, because the currency list comes from it.
                forexProviderViewModel.amount = editable.toString()
                val provider = forexProviderViewModel.selectedProvider
                if (provider != null) {
                    // The currency list is derived again from the provider on each edit rather
                    // than being cached in the fragment.
                    val currencies = ForexProviderHelper.toCurrencies(provider)
                    updateConvertedRate(currencies)
                }
            }

        })
        (this.activity as BaseActivity).setSupportActionBar(view!!.findViewById<Toolbar>(R.id.toolbar))
        this.activity?.let { it as? BaseActivity }?.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        // The title comes from whatever provider the view model already holds. With none yet, the
        // title is null until a spinner selection sets it.
        val provider = forexProviderViewModel.selectedProvider
        setActionBarTitle(provider?.name)
        adapter = ForexProviderCurrencyAdapter()
        view!!.findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.recyclerView)!!.addItemDecoration(HorizontalDividerItemDecoration(context))
        view!!.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        // reuses the same view holder when an item changes
        view!!.findViewById<RecyclerView>(R.id.recyclerView)!!.itemAnimator =
            object : DefaultItemAnimator() {
                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                    return true
                }
            }
        val selectedProvider = forexProviderViewModel.selectedProvider
        // The banner is loaded only for a non-empty image string, so a missing banner leaves the
        // drawee unchanged.
        if (selectedProvider != null && !selectedProvider.bannerImage.isNullOrEmpty()) {
            view!!.findViewById<SimpleDraweeView>(R.id.imgCover)!!
                .setImageURI(forexProviderViewModel.selectedProvider?.bannerImage)
        }
        // Data loading is started before the LiveData is observed. Observing with
        // viewLifecycleOwner stops delivery once this view is destroyed.
        forexProviderViewModel.observeData(activity)
        forexProviderViewModel.providersLiveData.observe(viewLifecycleOwner, Observer {
            // Setting the text fires afterTextChanged. Unless the field currently has focus, that
            // handler returns early, so this restore neither rewrites the stored amount nor
            // triggers a conversion.
            view!!.findViewById<EditText>(R.id.txtExchangeRateFrom)!!.setText(forexProviderViewModel.amount)
            // A safe cast is used, so data that is not a list leaves the provider spinner
            // untouched.
            val providers = it.data as? List<ForexProvider>
            if (providers != null) {
                setupProviderSpinner(providers)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a retained instance, the fragment object survives configuration changes while its
        // view is rebuilt and onActivityCreated runs again.
        retainInstance = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds the provider spinner from the given list. It selects the entry matching the saved
     * providerKey and attaches the listener that drives every other part of the screen. The
     * dropdown is as wide as the screen minus two 20dp margins, and it is offset 46dp below the
     * spinner.
     */
    private fun setupProviderSpinner(it: List<ForexProvider>) {
        val spinnerAdapter = ForexProviderSpinnerAdapter(
            ((activity as BaseActivity?)!!.supportActionBar!!
                .themedContext),
            R.layout.forex_provider_spinner_item, R.id.txtName, it
        )
        spinnerAdapter.setDropDownViewResource(R.layout.forex_provider_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.spinnerForexProvider)!!.adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerForexProvider)!!
            .dropDownWidth =
            UIUtils.getScreenWidth(context) - UIUtils.dpToPx(context, 20) * 2

        view!!.findViewById<Spinner>(R.id.spinnerForexProvider)!!
            .dropDownVerticalOffset = UIUtils.dpToPx(context, 46)
        // The saved providerKey is turned into a list index. The provider list, currency spinners
        // and conversion are filled only from the listener below, so they appear only after the
        // spinner reports a selection.
        view!!.findViewById<Spinner>(R.id.spinnerForexProvider)!!
            .setSelection(ForexProviderHelper.indexOfProvider(forexProviderViewModel.providerKey, it))
        // The same index is computed again so that the adapter can mark the selected row itself.
        spinnerAdapter.selectedPosition =
            ForexProviderHelper.indexOfProvider(forexProviderViewModel.providerKey, it)
        view!!.findViewById<Spinner>(R.id.spinnerForexProvider)!!
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes the list passed to this method, which is also the list the
                // spinner adapter was built from.
                val provider = it[position]
                setActionBarTitle(provider.name)
                val latestRate = provider.getLatestRate()
                // The provider must have a latest rate, since both this line and the country-rate
                // line below unwrap it with !!.
                updateLastUpdatedText(latestRate!!.updatedTime)
                // The key and provider are saved in the view model so that the next rebuild and
                // the amount watcher use this provider.
                forexProviderViewModel.providerKey = provider.key
                spinnerAdapter.selectedPosition = position
                val currencies = ForexProviderHelper.toCurrencies(provider)
                forexProviderViewModel.selectedProvider = provider
                adapter.setCountryRates(provider.getLatestRate()!!.countryRate)
                // Both currency spinners are rebuilt per provider because each provider has its
                // own currency list. Their positions come from the saved symbols, so a currency is
                // kept across providers when it exists in both.
                setupFromCurrencySpinner(currencies)
                setupToCurrencySpinner(currencies)
                updateConvertedRate(currencies)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Same dropdown sizing as the provider spinner, but with a 34dp vertical offset. The initial
     * position comes from the saved fromCurrency symbol.
     */
    private fun setupFromCurrencySpinner(currencies: List<Currency>) {
        val spinnerAdapter = CurrencySpinnerAdapter(
            (activity as BaseActivity?)!!.supportActionBar!!.themedContext,
            R.layout.currency_spinner_item, R.id.txtCurrency, currencies
        )
        spinnerAdapter.setDropDownViewResource(R.layout.currency_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.spinnerCurrencyFrom)!!.adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerCurrencyFrom)!!
            .dropDownWidth =
            UIUtils.getScreenWidth(context) - UIUtils.dpToPx(context, 20) * 2

        view!!.findViewById<Spinner>(R.id.spinnerCurrencyFrom)!!
            .dropDownVerticalOffset = UIUtils.dpToPx(context, 34)
        val position = ForexProviderHelper.indexOfCurrency(forexProviderViewModel.fromCurrency, currencies)
        view!!.findViewById<Spinner>(R.id.spinnerCurrencyFrom)!!.setSelection(position)
        spinnerAdapter.selectedPosition = position
        view!!.findViewById<Spinner>(R.id.spinnerCurrencyFrom)!!
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Log.d("pa1", "onItemSelected: pos = $position")
                // The symbol is stored rather than the position, so the choice can be found again
                // in a different provider's currency list.
                forexProviderViewModel.fromCurrency = currencies[position].symbol
                spinnerAdapter.selectedPosition = position
                updateConvertedRate(currencies)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupToCurrencySpinner(currencies: List<Currency>) {
        val spinnerAdapter = CurrencySpinnerAdapter(
            (activity as BaseActivity?)!!.supportActionBar!!.themedContext,
            R.layout.currency_spinner_item, R.id.txtCurrency, currencies
        )
        spinnerAdapter.setDropDownViewResource(R.layout.currency_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.spinnerCurrencyTo)!!.adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerCurrencyTo)!!
            .dropDownWidth =
            UIUtils.getScreenWidth(context) - UIUtils.dpToPx(context, 20) * 2

        view!!.findViewById<Spinner>(R.id.spinnerCurrencyTo)!!
            .dropDownVerticalOffset = UIUtils.dpToPx(context, 34)
        // When no target currency has been saved yet, the spinner starts at NPR. The view model's
        // toCurrency stays empty until this spinner's listener stores a symbol.
        val position = ForexProviderHelper.indexOfCurrency(
            if (forexProviderViewModel.toCurrency
                    .isEmpty()
            ) "NPR" else forexProviderViewModel.toCurrency,
            currencies
        )
        view!!.findViewById<Spinner>(R.id.spinnerCurrencyTo)!!.setSelection(position)
        spinnerAdapter.selectedPosition = position
        view!!.findViewById<Spinner>(R.id.spinnerCurrencyTo)!!
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                forexProviderViewModel.toCurrency = currencies[position].symbol
                spinnerAdapter.selectedPosition = position
                updateConvertedRate(currencies)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun updateConvertedRate(currencies: List<Currency>) {
        // The amount is read from the field, not from the view model, so the restored or typed
        // text is what gets converted.
        val amtAsString = view!!.findViewById<NepaliCurrencyEditText>(R.id.txtExchangeRateFrom)!!.getText().toString()
        var amt = 0.0
        if (!amtAsString.isEmpty()) {
            // A leading dot is expanded before parsing, for example ".5" becomes "0.5", which is
            // 0.5. An empty field converts as 0.0 and shows "0".
            amt =
                (if (amtAsString.startsWith(".")) amtAsString.replace(".", "0.") else amtAsString).toDouble()
        }
        val from: Currency? = ForexProviderHelper.findCurrency(forexProviderViewModel.fromCurrency, currencies)
        val to: Currency? = ForexProviderHelper.findCurrency(forexProviderViewModel.toCurrency, currencies)
        // If either saved symbol is not in this provider's list, the method returns and the
        // previous result text stays on screen.
        if (from == null || to == null) return
        var fromRate = from.exchangeRate
        var toRate = to.exchangeRate

        // rates of these currencies cover 10 or 100 units, so the other side is scaled to match
        if (from.symbol == "JPY") {
            toRate *= 10.0
        }
        if (from.symbol == "INR") {
            toRate *= 100.0
        }
        if (from.symbol == "KRW") {
            toRate *= 100.0
        }
        if (to.symbol == "JPY") {
            // When both sides are JPY, INR or KRW, both rates are scaled by the same factor and
            // the factors cancel out.
            fromRate *= 10.0
        }
        if (to.symbol == "INR") {
            fromRate *= 100.0
        }
        if (to.symbol == "KRW") {
            fromRate *= 100.0
        }
        // Example: amount 2, from USD at 133, to INR at 160. fromRate becomes 13300, so 2 * 13300
        // / 160 = 166.25. With JPY as the source at rate 0.9 and NPR at 1, toRate becomes 10, so
        // 100 JPY gives 100 * 0.9 / 10 = 9.
        val convertedRate = amt * fromRate / toRate
        var convertedRateAsString: String?

        if(convertedRate == Math.floor(convertedRate)){
            convertedRateAsString = convertedRate.toLong().toString()
        }
        else{
            convertedRateAsString = String.format("%.2f", convertedRate)
        }

        view!!.findViewById<TextView>(R.id.txtExchangeRateTo)!!.text =
            convertedRateAsString
    }
    /**
     * This does nothing if the activity has no support action bar. It throws if the fragment is
     * not attached, because of the !! on the activity.
     */
    private fun setActionBarTitle(title: String?) {
        (activity as BaseActivity?)!!.supportActionBar?.let {
           it.title = title
        }
    }

    /**
     * Shows when the rates were last updated, as a Nepali calendar date. The timestamp is read as
     * epoch milliseconds in the Asia/Kathmandu zone, so the day boundary follows Nepal time. One
     * is added to Calendar.MONTH because Calendar months start at zero.
     */
    private fun updateLastUpdatedText(time: Long) {
        val timeZone = TimeZone.getTimeZone("Asia/Kathmandu")
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = time
        val englishDate = EnglishDate(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DATE]
        )
        val nepaliDate = DateConverter.toNepaliDate(englishDate)
        val year = NepaliDate.toNepaliDigits(nepaliDate.year)
        val month = nepaliDate.monthName
        val day = NepaliDate.toNepaliDigits(nepaliDate.day)
        val finalString = StringBuilder()
        val humanizeToday = NepaliDate.getRelativeDayLabel(nepaliDate)
        // An empty relative label means only the Nepali date is shown. Otherwise the text is the
        // label, then the as_of_today string, then " | " and the date.
        if (humanizeToday.isEmpty()) {
            finalString.append(String.format("%s %s %s", year, month, day))
        } else {
            // This calls getRelativeDayLabel a second time with the same date instead of reusing
            // humanizeToday.
            finalString.append(NepaliDate.getRelativeDayLabel(nepaliDate))
            finalString.append(requireContext().resources.getString(R.string.as_of_today))
            finalString.append(String.format(" | %s %s %s", year, month, day))
        }
        view!!.findViewById<TextView>(R.id.txtLastUpdated)!!.text =
            finalString
    }


}
