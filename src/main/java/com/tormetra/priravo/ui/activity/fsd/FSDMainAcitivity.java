/*
 * Shows a paged list of providers that can be filtered by service type, search text and location,
 * plus tiles that open the detail screens for individual services. onCreate restores any saved
 * state, runs a tour guide until its last step has been clicked, injects the two presenters and
 * wires the list, spinner, search and location controls. Every filter change resets paging in
 * onRefresh, which either checks location first or fetches the first page directly. The provider
 * presenter answers through showProviders, which replaces or appends items and keeps the cursor
 * for the next page. The fields written in onSaveInstanceState are read back in onCreate under the
 * same keys, so a recreated screen can skip its network requests.
 */
package com.tormetra.priravo.ui.activity.fsd;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.FSDProvider;
import com.tormetra.model.FSDProviderResponse;
import com.tormetra.model.FSDServiceType;
import com.tormetra.model.GPSLocation;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.LocationActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.views.VerticalSpaceItemDecoration;
import com.tormetra.priravo.presenter.FSDProviderPresenter;
import com.tormetra.priravo.presenter.FSDServiceTypePresenter;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.adapter.FSDMainAdadpter;
import com.tormetra.priravo.ui.custom.MultiSelectionSpinner;
import com.tormetra.priravo.ui.interfaces.LoadMoreListener;
import com.tormetra.priravo.ui.views.FSDProviderView;
import com.tormetra.priravo.ui.views.FSDServiceTypeView;
import com.tormetra.priravo.util.AnalyticsUtil;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.util.LatLngUtil;
import com.tormetra.priravo.util.StringUtils;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import tourguide.tourguide.ChainTourGuide;
import tourguide.tourguide.Overlay;
import tourguide.tourguide.Sequence;
import tourguide.tourguide.ToolTip;

/**
 * Serves as the view for both presenters, the adapter's click listener and the swipe-refresh
 * listener, and onCreate attaches this instance to each of them.
 */
public class FSDMainAcitivity extends LocationActivity implements
        FSDProviderView, FSDServiceTypeView, BaseRecyclerAdapter.RecyclerViewClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Sent as the "limit" parameter with every page request built in fetchProviderPage.
     */
    public static final Integer PAGE_LIMIT = 50;

    @Inject
    FSDProviderPresenter providerPresenter;
    @Inject
    FSDServiceTypePresenter serviceTypePresenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    NestedScrollView mEmptyView;
    @BindView(R.id.empty_message)
    TextView mEmptyMessage;
    @BindView(R.id.txtLocation)
    TextView mTxtLocation;
    @BindView(R.id.imgClose)
    ImageView mImgClose;
    @BindView(R.id.spinnerServiceType)
    MultiSelectionSpinner spinnerServiceType;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    /**
     * Assigned only when the tour has not run yet; the overlay click listeners call next on it to
     * move the tour forward.
     */
    private ChainTourGuide tourGuide;
    private Sequence tourSequence;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;

    /**
     * Holds everything loaded so far, and null means nothing has been loaded. showProviders adopts
     * the first response object as it is, then copies the cursor fields onto it and replaces or
     * extends its items. It is also what onSaveInstanceState stores.
     */
    private FSDProviderResponse providerResponse = null;
    private FSDMainAdadpter adapter;
    /**
     * Sent as service_type_id_set on every page request. The spinner listener replaces it with a
     * new set, and onCreate can restore it from the saved bundle.
     */
    private Set<Long> selectedServiceTypeIds = new HashSet<>();
    /**
     * Stays null until the service types arrive or are restored, and onCreate uses that null to
     * decide whether to request them. Index i in the spinner maps to element i of this list.
     */
    private List<FSDServiceType> serviceTypes;
    private List<String> serviceTypeNames = new ArrayList<>();
    /**
     * Positions in serviceTypes for the restored ids, used once in onCreate to preselect the
     * spinner.
     */
    private List<Integer> selectedSpinnerIndices = new ArrayList<>();
    private SearchView searchView;
    private LinearLayoutManager layoutManager;
    /**
     * Cursor for the next page, where "" requests the first page. showProviders sets it from
     * response.getNext(), and onRefresh clears it.
     */
    private String nextCursor = "";
    /**
     * Becomes true once a network response returns an empty next cursor. After that
     * fetchProviderPage sends nothing until onRefresh clears the flag.
     */
    private boolean lastPageReached;
    /**
     * Stays true from a refresh until a non-cached response is handled. While it is true,
     * showProviders replaces the list instead of appending, and cached responses are allowed to
     * fill the list.
     */
    private boolean firstPageLoad = true;
    /**
     * Set by the adapter's load-more callback. When firstPageLoad is false it makes showProviders
     * append the next non-cached page instead of replacing the list.
     */
    private boolean loadingMore = false;
    /**
     * Updated on every keystroke but read only when a fetch is built, so typing alone never
     * reloads the list.
     */
    private String queryText = "";
    /**
     * Reads and writes the "tour-guide-fsd-main" flag that decides whether the tour runs.
     */
    private AppPreferences preferences = getAppPreferences();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fsd_main;
    }

    @Override
    public String getScreenName() {
        return "FSD Main Screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // set title of this screen in ToolBar
        setHeaderTitle(getString(R.string.fsd_title));

        KeyboardUtils keyboardUtils = new KeyboardUtils(this);
        keyboardUtils.setupUI(findViewById(R.id.root_view));
        // These keys mirror onSaveInstanceState; state, latitude and longitude are inherited
        // fields.
        if (savedInstanceState != null) {
            providerResponse = (FSDProviderResponse) savedInstanceState.get("state-fsd-provider-response");
            serviceTypes = (List<FSDServiceType>) savedInstanceState.get("state-fsd-service-type-list");
            selectedServiceTypeIds = (Set<Long>) savedInstanceState.get("state-fsd-service-type-id-set");
            state = savedInstanceState.getString("state-fsd-address");
            latitude = savedInstanceState.getDouble("state-fsd-lat");
            longitude = savedInstanceState.getDouble("state-fsd-lng");
        }
        // The flag stays false until the last tour step is clicked, so the tour is shown on every
        // creation until then.
        boolean tourguideRun = preferences.getPreferences().getBoolean("tour-guide-fsd-main", false);
        if (!tourguideRun) {
            fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(400);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
            fadeOutAnimation = new AlphaAnimation(1, 0);
            fadeOutAnimation.setDuration(400);
            fadeOutAnimation.setInterpolator(new AccelerateInterpolator());

            // Shared by every step except the last one. Clicking it only advances the tour.
            final Overlay defaultOverlay = new Overlay();
            defaultOverlay.setStyle(Overlay.Style.ROUNDED_RECTANGLE);
            defaultOverlay.setRoundedCornerRadius(6);
            defaultOverlay.disableClickThroughHole(true);
            defaultOverlay.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccentTransparent));
            defaultOverlay.setHolePadding(6);
            defaultOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tourGuide.next();
                }
            });
            // Same look as the default overlay, but it also persists the flag before advancing, so
            // finishing the last step ends future tours.
            final Overlay locationOverlay = new Overlay();
            locationOverlay.setStyle(Overlay.Style.ROUNDED_RECTANGLE);
            locationOverlay.setRoundedCornerRadius(6);
            locationOverlay.disableClickThroughHole(true);
            locationOverlay.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccentTransparent));
            locationOverlay.setHolePadding(6);
            locationOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the tour ends on the last step, so it is not shown again
                    preferences.getPreferences().edit().putBoolean("tour-guide-fsd-main", true).commit();
                    tourGuide.next();
                }
            });

            // Each step points at a view looked up by id in the already inflated layout; playLater
            // defers showing it until the sequence reaches it.
            ChainTourGuide accountTourGuide = createTourGuide(
                    getString(R.string.fsd_accounts),
                    getString(R.string.fsd_accounts_guide),
                    R.id.lytAccount);
            ChainTourGuide loanTourGuide = createTourGuide(
                    getString(R.string.fsd_loans),
                    getString(R.string.fsd_loans_guide),
                    R.id.lytLoan);
            ChainTourGuide insuranceTourGuide = createTourGuide(
                    getString(R.string.fsd_insurances),
                    getString(R.string.fsd_insurances_guide),
                    R.id.lytInsurance);
            ChainTourGuide remittanceTourGuide = createTourGuide(
                    getString(R.string.fsd_remittances),
                    getString(R.string.fsd_remittances_guide),
                    R.id.lytRemittance);
            ChainTourGuide servicesTourGuide = createTourGuide(
                    getString(R.string.fsd_all_service_types),
                    getString(R.string.fsd_services_guide),
                    R.id.spinnerServiceType);
            ChainTourGuide locationTourGuide = createTourGuide(
                    getString(R.string.fsd_location),
                    getString(R.string.fsd_lcoation_guide),
                    R.id.llytLocation);
            // Only the last step gets this overlay, so the flag is written only when the whole
            // tour has been clicked through.
            locationTourGuide.setOverlay(locationOverlay);

            ToolTip defaultToolTip = new ToolTip();
            defaultToolTip.setGravity(0);
            defaultToolTip.setShadow(true);
            defaultToolTip.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

            // With OVERLAY_LISTENER the sequence moves on only when an overlay listener calls
            // next, which is why both overlays call tourGuide.next().
            Sequence sequence = new Sequence.SequenceBuilder()
                    .add(accountTourGuide, loanTourGuide, insuranceTourGuide, remittanceTourGuide, servicesTourGuide, locationTourGuide)
                    .setDefaultOverlay(defaultOverlay)
                    .setDefaultPointer(null)
                    .setDefaultToolTip(defaultToolTip)
                    .setContinueMethod(Sequence.ContinueMethod.OVERLAY_LISTENER)
                    .build();
            tourSequence = sequence;
            // next() shows the first step. The tourGuide field is set on the following line, and
            // the listeners read it only when clicked.
            ChainTourGuide tourGuideObject = new ChainTourGuide(this).setSequence(tourSequence);
            tourGuideObject.next();
            tourGuide = tourGuideObject;
        }

        ((DaggerDataComponent) CommonHelper.buildDataComponent(this, DaggerDataComponent.builder())).inject(this);
        providerPresenter.setView(this);
        serviceTypePresenter.setView(this);
        adapter = new FSDMainAdadpter();
        adapter.setClickListener(this);

        // layout manager for recyclerview
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(Utils.dpToPx(10))
                .setBackgroundColor(true)
                .setDivider(true));
        mRecyclerView.setAdapter(adapter);

        mEmptyMessage.setText(getString(R.string.default_empty_message));
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);
        mRecyclerView.setItemAnimator(new QuestionDetailActivity.CustomItemAnimator());

        // loadingMore is set before the fetch so that showProviders appends the page instead of
        // replacing the list.
        adapter.loadMoreListener = new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                fetchProviderPage();
            }
        };

        // Shows the restored address, or the placeholder when none was saved.
        updateLocationText(state);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Requests service types with an empty service_id only when none were restored; otherwise
        // the spinner items are rebuilt from the restored list.
        if (serviceTypes == null) {
            UseCaseData data = new UseCaseData();
            data.params.put("service_id", "");
            serviceTypePresenter.execute(data);
        } else {
            showServiceTypes(serviceTypes);
        }
        // Without a restored response, onRefresh starts a fresh load, possibly by way of the
        // location check. With one, showProviders redisplays it and recovers the next cursor and
        // last-page flag from it.
        if (providerResponse == null) {
            onRefresh();
        } else {
            showProviders(providerResponse);
        }

        // A probe object that carries only the id is matched with contains and indexOf, so
        // matching depends on how FSDServiceType defines equality. Ids with no match are skipped.
        if (selectedServiceTypeIds != null && !selectedServiceTypeIds.isEmpty()) {
            selectedSpinnerIndices.clear();
            for (Long serviceTypeId : selectedServiceTypeIds) {
                FSDServiceType serviceType = new FSDServiceType();
                serviceType.setId(serviceTypeId);
                if (serviceTypes.contains(serviceType)) {
                    selectedSpinnerIndices.add(serviceTypes.indexOf(serviceType));
                }
            }
            spinnerServiceType.setSelection(selectedSpinnerIndices.toArray(new Integer[selectedSpinnerIndices.size()]));
        }

        // Item names are ignored and only indices matter. For example, indices [0, 2] become the
        // ids of the first and third types; the new set replaces the old one, so types that were
        // deselected drop out before the reload.
        spinnerServiceType.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void onItemsSelected(List<String> selectedItems) {
            }

            @Override
            public void onIndicesSelected(List<Integer> indices) {
                selectedServiceTypeIds = new HashSet<>();
                for (Integer selectedIndex : indices) {
                    selectedServiceTypeIds.add(serviceTypes.get(selectedIndex).getId());
                }
                onRefresh();
            }
        });

    }

    /**
     * Builds one tour step whose tooltip carries the given title and description, attached to the
     * view with the given id. It needs the layout to be set already, because it calls
     * findViewById.
     */
    private ChainTourGuide createTourGuide(String title, String description, int viewId) {
        ToolTip toolTip = new ToolTip()
                .setTitle(title)
                .setDescription(description);
        return new ChainTourGuide(this)
                .setToolTip(toolTip)
                .playLater(findViewById(viewId));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Both the menu item and its action view are checked for null, so the search wiring is
        // skipped when either is missing.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (null != searchItem) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (null != searchView) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(getString(R.string.fsd_search));
            // Integer.MAX_VALUE lets the expanded search field take the full width of the toolbar.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            // listening to search query text change
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // hide the keyboard, then reload with the submitted query
                    Activity activity = FSDMainAcitivity.this;
                    View currentFocus = activity.getCurrentFocus();
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        if (currentFocus == null) {
                            currentFocus = new View(activity);
                        }
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        currentFocus.clearFocus();
                    }
                    onRefresh();
                    // Returning false leaves the default submit handling of the SearchView in
                    // place.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    // Only stores the text; the query reaches the server on the next fetch.
                    queryText = query;
                    return false;

                }
            });
            // Closing the search expands the app bar again, clears the query and reloads the list
            // without text filtering.
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    mAppBar.setExpanded(true, true);
                    queryText = "";
                    onRefresh();
                    return false;
                }
            });
            // Collapses the app bar while search is open; onClose and onBackPressed expand it
            // again.
            searchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAppBar.setExpanded(false, true);
                }
            });
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request code 1 matches the one used by startActivityForResult in onLocationClicked.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    AnalyticsUtil.logLocationPicked(getFirebaseAnalytics(), "fsd main");
                    Place place = PlacePicker.getPlace(getContext(), data);
                    LatLng latlng = place.getLatLng();
                    String address = place.getAddress().toString();
                    // The address and coordinates are taken only when the address is non-empty.
                    // Otherwise the method returns before the refresh and before
                    // super.onActivityResult, with state left as it was.
                    if (TextUtils.isEmpty(address)) {
                        return;
                    } else {
                        state = address;
                        latitude = latlng.latitude;
                        longitude = latlng.longitude;
                    }
                    updateLocationText(state);
                    // Records that a picked location is now in use, so onRefresh branches on it
                    // instead of on the previous option.
                    locationOption = LocationActivity.LocationOption.SELECTED_LOCATION;
                    onRefresh();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Keys must match the ones read in onCreate; the lists and set are stored through Serializable
     * casts.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putSerializable("state-fsd-provider-response", providerResponse);
        outState.putSerializable("state-fsd-service-type-list", (Serializable) serviceTypes);
        outState.putSerializable("state-fsd-service-type-id-set", (Serializable) selectedServiceTypeIds);
        outState.putString("state-fsd-address", state);
        outState.putDouble("state-fsd-lat", latitude);
        outState.putDouble("state-fsd-lng", longitude);
        super.onSaveInstanceState(outState);
    }

    /**
     * Destroys both presenters after the base class has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        providerPresenter.destroy();
        serviceTypePresenter.destroy();
    }

    /**
     * Each tile logs an analytics event with its fixed service id and label, then opens its detail
     * screen with that id under "state-fsd-service-id".
     */
    @OnClick({R.id.lytLoan, R.id.lytAccount, R.id.lytRemittance, R.id.lytInsurance})
    public void onServiceClick(View view) {
        String serviceId = null;
        switch (view.getId()) {
            case R.id.lytLoan:
                serviceId = "5669544198668288";
                AnalyticsUtil.logServiceClicked(getFirebaseAnalytics(), serviceId, getString(R.string.fsd_loans));
                startActivity(new Intent(this, FSDLoanDetailActivity.class)
                        .putExtra("state-fsd-service-id", serviceId));
                break;
            case R.id.lytAccount:
                serviceId = "5719238044024832";
                AnalyticsUtil.logServiceClicked(getFirebaseAnalytics(), serviceId, getString(R.string.fsd_accounts));
                startActivity(new Intent(this, FSDAccountDetailActivity.class)
                        .putExtra("state-fsd-service-id", serviceId));
                break;
            case R.id.lytInsurance:
                serviceId = "5767281011326976";
                AnalyticsUtil.logServiceClicked(getFirebaseAnalytics(), serviceId, getString(R.string.fsd_insurances));
                startActivity(new Intent(this, FSDInsuranceDetailActivity.class)
                        .putExtra("state-fsd-service-id", serviceId));
                break;
            case R.id.lytRemittance:
                serviceId = "5636026810761216";
                AnalyticsUtil.logServiceClicked(getFirebaseAnalytics(), serviceId, getString(R.string.fsd_remittances));
                startActivity(new Intent(this, FSDRemittanceDetailActivity.class)
                        .putExtra("state-fsd-service-id", serviceId));
                break;

        }
    }

    /**
     * Opens an in-app deep link with ACTION_VIEW and passes a title extra; the intent filters
     * decide which activity receives it.
     */
    @OnClick(R.id.lytHelp)
    public void onLytHelpClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("priravo://feed?category_id=279"));
        intent.putExtra("title", "वित्तीय संस्था र सेवा सम्बन्धित लेख");
        startActivity(intent);
    }

    // Location Section
    @OnClick(R.id.llytLocation)
    public void onLocationClicked(View view) {
        try {
            PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
            LatLngBounds bounds;
            // Latitude and longitude are both zero when no location has been picked (onRefresh
            // resets them to zero), and in that case the picker opens around fixed default
            // coordinates.
            if (latitude == 0 && longitude == 0) {
                bounds = LatLngUtil.boundsAround(27.70d, 85.31666667);
            } else {
                bounds = LatLngUtil.boundsAround(latitude, longitude);
            }
            builder.setLatLngBounds(bounds);
            // The result comes back in onActivityResult under request code 1.
            startActivityForResult(builder.build(this), 1);
        } catch (GooglePlayServicesRepairableException e) {
            Toast.makeText(this, "Google Play Servies is not installed.", Toast.LENGTH_SHORT).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            Toast.makeText(this, "Google Play Servies is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty text shows the select_location placeholder and hides the close icon; any other text
     * is shown as it is, with the close icon visible. For example, "" gives the placeholder and
     * imgClose GONE.
     */
    private void updateLocationText(final String text) {
        mTxtLocation.setText(TextUtils.isEmpty(text) ? getString(R.string.select_location) : text);
        mImgClose.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets the option to NONE and refreshes; onRefresh then picks its branch from the ordinal of
     * NONE.
     */
    @OnClick(R.id.imgClose)
    public void onLocationClosedClicked(View view) {
        locationOption = LocationActivity.LocationOption.NONE;
        onRefresh();
    }

    /**
     * This callback and onLocationFallback both finish the location branch of onRefresh: they
     * refresh the label from state and fetch the first page.
     */
    @Override
    public void onLocationResolved(GPSLocation location) {
        updateLocationText(state);
        fetchProviderPage();
    }

    @Override
    public void onLocationFallback(GPSLocation location) {
        updateLocationText(state);
        fetchProviderPage();
    }

    /**
     * A cached response fills the list only on a first load, and it returns before the cursor and
     * firstPageLoad change, so the network response that follows still replaces the list. A cached
     * response arriving later only updates the cursor fields at the top of the method.
     */
    @Override
    public void showProviders(final FSDProviderResponse response) {
        if (providerResponse == null) {
            providerResponse = response;
        } else {
            providerResponse.setCurr(response.getCurr());
            providerResponse.setNext(response.getNext());
            providerResponse.setFromCache(response.getFromCache());
        }
        if (response.getFromCache()) {
            if (firstPageLoad) {
                providerResponse.setItems(response.getItems());
                adapter.setProviders(response.getItems());
            }
            updateEmptyView();
            return;
        } else if (firstPageLoad || !loadingMore) {
            providerResponse.setItems(response.getItems());
            adapter.setProviders(response.getItems());
        } else {
            // Appends to the stored items as well as the adapter, so the saved state holds every
            // loaded page.
            providerResponse.getItems().addAll(response.getItems());
            adapter.appendProviders(response.getItems());
        }
        loadingMore = false;
        // For example, a next value of "abc" keeps paging open, while "" sets lastPageReached and
        // adapter.endOfData to true, so load-more stops fetching.
        nextCursor = response.getNext();
        lastPageReached = nextCursor.isEmpty();
        firstPageLoad = false;
        adapter.endOfData = lastPageReached;
        updateEmptyView();
        updateLocationText(state);
    }

    /**
     * Shows the empty view whenever the adapter reports no items; otherwise it is hidden.
     */
    private void updateEmptyView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showServiceTypes(List<FSDServiceType> serviceTypeList) {
        Logger.log('d', "myLog-", "fsdService:" + new Gson().toJson(serviceTypeList));
        serviceTypes = serviceTypeList;
        serviceTypeNames.clear();
        for (FSDServiceType serviceType : serviceTypes) {
            serviceTypeNames.add(serviceType.getName());
        }
        spinnerServiceType.setItems(serviceTypeNames);
    }

    /**
     * Besides showing the snackbar, it stops the refresh indicator through hideLoading.
     */
    @Override
    public void showMessage(String msg) {
        if (null != mSwipeRefreshLayout) {
            Snackbar.make(mSwipeRefreshLayout, msg, Snackbar.LENGTH_SHORT).show();
            hideLoading();
        }
    }

    /**
     * Also refreshes the empty view, so the message appears once loading ends with no items.
     */
    @Override
    public void hideLoading() {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
            updateEmptyView();
        }
    }

    @Override
    public void showLoading() {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Passes the presenter's value on to the adapter's setLoadError.
     */
    @Override
    public void setLoadingMore(boolean value) {
        if (adapter != null) {
            adapter.setLoadError(value);
        }
    }

    /**
     * Passes the presenter's value on to the adapter's loading field.
     */
    @Override
    public void setHasNextPage(boolean value) {
        if (adapter != null) {
            adapter.loading = value;
        }
    }

    // handle refresh: starts again from the first page
    @Override
    public void onRefresh() {
        // Clearing the cursor and flags makes the next response replace the list, starting again
        // from page one.
        nextCursor = "";
        lastPageReached = false;
        firstPageLoad = true;
        // The cases follow the declaration order of LocationOption, so reordering that enum
        // changes which branch runs. Ordinal 5 falls through into the fetch after clearing the
        // location; ordinals that are not listed do nothing.
        switch (locationOption.ordinal()) {
            case 0:
            case 4:
                // This branch starts no fetch itself. Both onLocationResolved and onLocationFallback
                // fetch the page, so the list loads whether or not a location is found.
                checkLocationSettings();
                break;
            case 5:
                // clear the picked location, then fetch without it
                latitude = 0.0;
                longitude = 0.0;
                state = "";
                updateLocationText(state);
            case 1:
            case 2:
            case 3:
                fetchProviderPage();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing once the last page has been reached. Otherwise it builds one request from the
     * current filters and sends it to the provider presenter; for example, the first page after a
     * refresh sends cursor "" and limit 50. The results arrive in showProviders.
     */
    private void fetchProviderPage() {
        if (!lastPageReached) {
            UseCaseData data = new UseCaseData();
            data.params.put("cursor_string", nextCursor);
            data.params.put("limit", PAGE_LIMIT);
            data.params.put("service_type_id_set", (Serializable) selectedServiceTypeIds);
            data.params.put("query_text", queryText);
            data.params.put("service_id", "");
            data.params.put("lat", latitude);
            data.params.put("lng", longitude);
            data.params.put("address", state);
            providerPresenter.execute(data);
        }
    }

    // handle provider item click
    @Override
    public void onItemClick(final View v, final int position) {
        switch (v.getId()) {
            case R.id.holder:
                // The position indexes the adapter's providers list directly. The event logs the
                // provider id, name and title-cased type before the detail screen opens with the
                // provider as an extra.
                FSDProvider data = adapter.providers.get(position);
                FirebaseAnalytics analytics = getFirebaseAnalytics();
                long providerId = data.getId();
                String providerName = data.getName();
                String providerType = StringUtils.toTitleCase(data.getType());
                Bundle bundle = new Bundle();
                bundle.putLong("provider_id", providerId);
                bundle.putString("provider_name", providerName);
                bundle.putString("provider_type", providerType);
                analytics.logEvent("fsd_provider", bundle);
                startActivity(new Intent(this, FSDProviderDetailActivity.class).putExtra("fsd-provider", data));
                break;
        }
    }

    // handle menu selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes through onBackPressed, so an open search is collapsed before the
        // screen is left.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When the search is expanded, back collapses it, expands the app bar, clears the query
        // and reloads; only a closed search lets back leave the screen.
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            mAppBar.setExpanded(true, true);
            queryText = "";
            onRefresh();
        } else {
            super.onBackPressed();
        }
    }
}
