/*
 * Shows the providers for one service, whose id comes from the intent, under a header with the
 * service's cover image or YouTube video, a multi-select service-type filter, a search box and a
 * location chooser. Three injected presenters fetch the service detail, the service types and the
 * provider pages, and hand results back through the show callbacks. The provider list pages by
 * cursor: reloadData resets paging and either checks location settings or calls requestProviders,
 * the adapter's load-more listener asks for the next page, and showProviders replaces or appends
 * items and advances the cursor. Loaded data and the location go into the instance state bundle,
 * so a recreated screen skips refetching them.
 */
package com.tormetra.priravo.ui.activity.fsd;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.Gson;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.FSDDocument;
import com.tormetra.model.FSDProviderResponse;
import com.tormetra.model.FSDService;
import com.tormetra.model.FSDServiceType;
import com.tormetra.model.GPSLocation;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.LocationActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.views.VerticalSpaceItemDecoration;
import com.tormetra.priravo.presenter.FSDProviderPresenter;
import com.tormetra.priravo.presenter.FSDServiceDetailPresenter;
import com.tormetra.priravo.presenter.FSDServiceTypePresenter;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.adapter.FSDMainAdadpter;
import com.tormetra.priravo.ui.custom.MultiSelectionSpinner;
import com.tormetra.priravo.ui.interfaces.LoadMoreListener;
import com.tormetra.priravo.ui.views.FSDProviderView;
import com.tormetra.priravo.ui.views.FSDServiceDetailView;
import com.tormetra.priravo.ui.views.FSDServiceTypeView;
import com.tormetra.priravo.util.AnalyticsUtil;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.util.LatLngUtil;
import com.tormetra.priravo.util.Utils;
import com.tormetra.priravo.util.YoutubeUtils;

import app.helpers.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Implements the three presenter views so each presenter's results come back here, plus list
 * clicks, pull-to-refresh and YouTube player setup; the location fields state, latitude, longitude
 * and locationOption are inherited from LocationActivity.
 */
public class FSDAccountDetailActivity extends LocationActivity
        implements FSDProviderView, FSDServiceTypeView, FSDServiceDetailView,
        BaseRecyclerAdapter.RecyclerViewClickListener, SwipeRefreshLayout.OnRefreshListener,
        YouTubePlayer.OnInitializedListener {
    /* =============================================================================================
     * Constants
     * =========================================================================================== */

    public static final String TAG = FSDAccountDetailActivity.class.getSimpleName();
    /**
     * Number of providers asked for per page, sent as the "limit" parameter on every provider
     * request.
     */
    public static final Integer PAGE_SIZE = 50;

    /* =============================================================================================
     * Inject
     * =========================================================================================== */

    @Inject
    public FSDProviderPresenter providerPresenter;

    @Inject
    public FSDServiceTypePresenter serviceTypePresenter;

    @Inject
    public FSDServiceDetailPresenter serviceDetailPresenter;

    /* =============================================================================================
     * Variables
     * =========================================================================================== */

    public FSDProviderResponse providerResponse = null;
    /**
     * Null until the types arrive or are restored; onCreate uses null to decide whether to fetch
     * them, and spinner indices point into this list.
     */
    public List<FSDServiceType> serviceTypes;
    /**
     * Ids of the types picked in the spinner, sent with every provider request; the spinner
     * listener replaces the whole set rather than editing it.
     */
    public Set<Long> selectedServiceTypeIds = new HashSet<>();
    public FSDMainAdadpter adapter;
    /**
     * Rebuilt in the same order as serviceTypes, so a spinner index maps straight to a list entry.
     */
    public List<String> serviceTypeNames = new ArrayList<>();
    /**
     * Used only to restore the spinner selection from selectedServiceTypeIds after recreation.
     */
    public List<Integer> selectedPositions = new ArrayList<>();
    public LinearLayoutManager layoutManager;

    public String serviceId;
    public FSDService serviceDetail;
    /**
     * Cursor for the next provider request; empty means the first page, and showProviders sets it
     * from each network response's next cursor.
     */
    public String cursor = "";
    /**
     * Set when the server returns an empty next cursor; requestProviders then does nothing until
     * reloadData clears it.
     */
    public boolean endReached;
    /**
     * True until the first network page lands; cached responses only replace the list while this
     * is set.
     */
    public boolean firstPage = true;
    /**
     * Set by the adapter's load-more callback so showProviders appends instead of replacing;
     * cleared after each network response.
     */
    public boolean loadingMore = false;

    /**
     * Updated on every keystroke, but only sent when a reload or page request is made.
     */
    public String searchQuery = "";
    public SearchView searchView;

    /**
     * Kept after a successful init so orientation changes can switch fullscreen.
     */
    public YouTubePlayer youtubePlayer;
    /**
     * The document marked as cover; onInitializationSuccess reads its link to get the video id.
     */
    public FSDDocument coverDocument;
    /**
     * Created once and retained, so later showServiceDetail calls reuse it instead of adding a
     * second fragment.
     */
    public YouTubePlayerSupportFragment youtubeFragment;

    /* =============================================================================================
     * View
     * =========================================================================================== */

    @BindView(R.id.app_bar) public AppBarLayout mAppBar;
    @BindView(R.id.txtLocation) public TextView mTxtLocation;
    @BindView(R.id.imgClose) public ImageView mImgClose;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_view) public NestedScrollView mEmptyView;
    @BindView(R.id.empty_message) public TextView mEmptyMessage;
    @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;
    @BindView(R.id.spinnerServiceType) public MultiSelectionSpinner spinnerServiceType;
    @BindView(R.id.imgCover) public SimpleDraweeView mImgCover;
    @BindView(R.id.youtube_container) public FrameLayout mYoutubeContainer;

    /* =============================================================================================
     * Activity lifecycle
     * =========================================================================================== */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_fsd_account_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The calls below use the action bar and the bound views, so they come after the base
        // onCreate.
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle(getServiceTitle());

        KeyboardUtils keyboardUtils = new KeyboardUtils(this);
        keyboardUtils.setupUI((View) findViewById(R.id.root_view));

        // Extract data from intent
        if (getIntent() != null) {
            this.serviceId = getIntent().getStringExtra("state-fsd-service-id");
        }

        // Read variables from savedInstance
        if (savedInstanceState != null) {
            // Keys must match those written in onSaveInstanceState; each restored non-null value
            // skips its network fetch further down.
            this.providerResponse =
                    (FSDProviderResponse) savedInstanceState.get("state-fsd-provider-response");
            this.serviceTypes = (List<FSDServiceType>)
                    savedInstanceState.get("state-fsd-service-type-list");
            this.selectedServiceTypeIds =
                    (Set<Long>) savedInstanceState.get("state-fsd-service-type-id-set");
            this.serviceDetail =
                    (FSDService) savedInstanceState.get("state-fsd-service-detail");
            this.state = savedInstanceState.getString("state-fsd-address");
            this.latitude = savedInstanceState.getDouble("state-fsd-lat");
            this.longitude = savedInstanceState.getDouble("state-fsd-lng");
        }

        // The presenters are injected here, so nothing may touch them before this line.
        injectDependencies(DaggerDataComponent.builder());

        providerPresenter.setView(this);
        serviceTypePresenter.setView(this);
        serviceDetailPresenter.setView(this);

        adapter = new FSDMainAdadpter();
        adapter.clickListener = this;

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        VerticalSpaceItemDecoration itemDecoration =
                new VerticalSpaceItemDecoration(Utils.dpToPx(10));
        itemDecoration.spaceAfterLast = true;
        itemDecoration.spaceBeforeFirst = true;
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter);
        mEmptyMessage.setText(getString(R.string.default_empty_message));
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);

        mRecyclerView.setItemAnimator(new QuestionDetailActivity.CustomItemAnimator());
        // When the adapter reaches its end it asks for the next page; setting loadingMore makes
        // showProviders append the results.
        adapter.loadMoreListener = new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                requestProviders();
            }
        };

        updateLocationText(state);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Long.valueOf throws if the intent carried no numeric id.
        if (serviceDetail == null) {
            UseCaseData data = new UseCaseData();
            data.params.put("service_id", Long.valueOf(serviceId));
            serviceDetailPresenter.execute(data);
        } else {
            showServiceDetail(serviceDetail);
        }

        if (serviceTypes == null) {
            UseCaseData data = new UseCaseData();
            data.params.put("service_id", serviceId);
            serviceTypePresenter.execute(data);
        } else {
            showServiceTypes(serviceTypes);
        }

        // A restored response is shown as it is; otherwise reloadData resets paging and starts the
        // first load.
        if (providerResponse == null) {
            reloadData();
        } else {
            showProviders(providerResponse);
        }

        // Maps the restored ids back to spinner positions; each id is wrapped in a probe
        // FSDServiceType, so a match depends on FSDServiceType.equals, and ids not found in the
        // list are skipped.
        if (selectedServiceTypeIds != null && !selectedServiceTypeIds.isEmpty()) {
            selectedPositions.clear();

            for (Long fsdId : selectedServiceTypeIds) {
                FSDServiceType serviceType = new FSDServiceType();
                serviceType.setId(fsdId);

                if (serviceTypes.contains(serviceType)) {
                    selectedPositions.add(serviceTypes.indexOf(serviceType));
                }
            }

            spinnerServiceType.setSelection(selectedPositions.toArray(
                    new Integer[selectedPositions.size()]));
        }

        spinnerServiceType.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void onItemsSelected(List<String> items) {

            }

            @Override
            public void onIndicesSelected(List<Integer> indices) {
                // Builds a fresh set from the chosen indices through serviceTypes, then reloads
                // from the first page; picking indices 0 and 2 sends the ids of the first and
                // third types.
                selectedServiceTypeIds = new HashSet<>();

                for (Integer index : indices) {
                    selectedServiceTypeIds.add(serviceTypes.get(index).getId());
                }

                Logger.debug("pa1", "fsdIdSet" + selectedServiceTypeIds.hashCode());

                reloadData();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in onCreate; the list and the set are cast to Serializable to
        // fit the bundle.
        outState.putSerializable("state-fsd-provider-response", this.providerResponse);
        outState.putSerializable("state-fsd-service-type-list",
                (Serializable) serviceTypes);
        outState.putSerializable("state-fsd-service-type-id-set",
                (Serializable) selectedServiceTypeIds);
        outState.putSerializable("state-fsd-service-detail", serviceDetail);
        outState.putString("state-fsd-address", state);
        outState.putDouble("state-fsd-lat", latitude);
        outState.putDouble("state-fsd-lng", longitude);

        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchMenuItem != null) {
            searchView = (SearchView) searchMenuItem.getActionView();
        }

        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(getString(R.string.fsd_search));
            // Lets the expanded search view take the full toolbar width instead of its default
            // maximum.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Hide the soft keyboard
                    Activity activity = FSDAccountDetailActivity.this;
                    View currentFocus = activity.getCurrentFocus();
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        if (currentFocus == null) {
                            // A new View stands in when nothing has focus, so the calls below have
                            // a non-null target.
                            currentFocus = new View(activity);
                        }
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        currentFocus.clearFocus();
                    }
                    // Reloads from the first page with the text stored by onQueryTextChange;
                    // returning false leaves the default SearchView handling in place.
                    reloadData();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Only stores the text; no request is made until submit.
                    searchQuery = newText;
                    return false;
                }
            });

            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing search clears the query and reloads, while opening it, below,
                    // collapses the app bar to make room.
                    mAppBar.setExpanded(true, true);
                    searchQuery = "";
                    reloadData();
                    return false;
                }
            });

            searchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAppBar.setExpanded(false, true);
                }
            });
        }


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops pending use case results from calling back into a destroyed
        // activity.
        providerPresenter.useCase.unsubscribe();
        serviceTypePresenter.useCase.unsubscribe();
        serviceDetailPresenter.useCase.unsubscribe();
    }

    @Override
    public void onBackPressed() {
        // While the search view is expanded, back collapses it, clears the query and reloads
        // instead of leaving the screen.
        if (searchView != null  && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            mAppBar.setExpanded(true, true);
            searchQuery = "";
            reloadData();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The up arrow behaves like back, so it too collapses an open search first.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.debug(TAG, "getRequestedOrientation(): " + newConfig.orientation);

        // Nothing happens before the player is ready; landscape turns fullscreen on, portrait
        // turns it off, and any other orientation value changes nothing.
        if (youtubePlayer != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                youtubePlayer.setFullscreen(false);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                youtubePlayer.setFullscreen(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the place picker started in onLocationClicked; an empty address
        // returns early and keeps the previous location.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            AnalyticsUtil.logLocationPicked(getFirebaseAnalytics(),
                    getServiceTitle());
            Place place = PlacePicker.getPlace(getContext(), data);
            LatLng latLng = place.getLatLng();
            String address = place.getAddress().toString();

            if (TextUtils.isEmpty(address)) {
                return;
            }

            state = address;

            latitude = latLng.latitude;
            longitude = latLng.longitude;

            updateLocationText(state);
            // Marks the location as user-chosen before reloading, since reloadData picks its path
            // from this option.
            locationOption = LocationOption.SELECTED_LOCATION;
            Logger.debug("pa1", "address: " + state);
            reloadData();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getScreenName() {
        return "FSD Account Detail Screen";
    }

    /**
     * The title of the service shown here; the loan and remittance screens give their own.
     */
    public String getServiceTitle() {
        return getString(R.string.fsd_account);
    }

    /**
     * The title the provider detail screen shows for the list it was opened from.
     */
    public String getServiceListTitle() {
        return getString(R.string.fsd_accounts);
    }

    /**
     * Injects the presenters through this screen's injector; the loan and remittance screens use
     * theirs.
     */
    public void injectDependencies(DaggerDataComponent.Builder builder) {
        ((DaggerDataComponent) CommonHelper.buildDataComponent(this,
                builder)).fsdAccountDetailActivityMembersInjector.injectMembers(this);
    }
    /* =============================================================================================
     * Views
     * =========================================================================================== */

    public final void hideMedia() {
        mImgCover.setVisibility(View.GONE);
        mYoutubeContainer.setVisibility(View.GONE);
    }

    /**
     * Sends every filter at once: cursor, page size, service id, type ids, search text,
     * coordinates and address; once endReached is set it returns without a request.
     */
    public final void requestProviders() {
        if (endReached) {
            return;
        }

        UseCaseData data = new UseCaseData();
        data.params.put("cursor_string", cursor);
        data.params.put("limit", PAGE_SIZE);
        data.params.put("service_id", serviceId);
        data.params.put("service_type_id_set", (Serializable) selectedServiceTypeIds);
        data.params.put("query_text", searchQuery);
        data.params.put("lat", latitude);
        data.params.put("lng", longitude);
        data.params.put("address", state);
        providerPresenter.execute(data);
    }

    /**
     * Show/hide empty view based on item count
     */
    public final void updateEmptyView() {
        if (mEmptyView != null) {
            // Shown only when the adapter holds zero items.
            mEmptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows the address, or the location prompt when there is none
     */
    public final void updateLocationText(String address) {
        // The close icon appears only with an address, so a cleared location shows the prompt and
        // no close button.
        mTxtLocation.setText(TextUtils.isEmpty(address) ? getString(R.string.select_location) : address);
        mImgClose.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
    }

    /* =============================================================================================
     * FSDProviderView
     * =========================================================================================== */
    @Override
    public void onLocationResolved(GPSLocation gpsLocation) {
        // Both location callbacks behave the same: show the current address and request providers
        // with the current location fields.
        updateLocationText(state);
        requestProviders();
    }

    @Override
    public void onLocationFallback(GPSLocation gpsLocation) {
        updateLocationText(state);
        requestProviders();
    }

    @Override
    public void onRefresh() {
        reloadData();
    }

    public void reloadData() {
        // Resets paging so the next network response replaces the list rather than appending to
        // it.
        cursor = "";
        endReached = false;
        firstPage = true;

        // Cases are positions of the LocationOption constants
        switch (locationOption.ordinal()) {
            // Options 0 and 4 check location settings before any request; reordering the enum
            // would send options down a different branch.
            case 0:
            case 4:
                checkLocationSettings();
                break;
            case 5:
                // Clear the location, then load
                latitude = 0d;
                longitude = 0d;
                state = "";
                updateLocationText(state);
            case 1:
            case 2:
            case 3:
                requestProviders();
                break;
            // Any other position makes no request at all.
            default:
                break;
        }
    }

    @Override
    public void setHasNextPage(boolean hasNextPage) {
        if (adapter != null) {
            // Forwards the presenter's flag into the adapter field named loading.
            adapter.loading = hasNextPage;
        }
    }

    @Override
    public void setLoadingMore(boolean isLoadingMore) {
        if (adapter != null) {
            // Forwards the presenter's flag into the adapter field named loadError.
            adapter.loadError = isLoadingMore;
        }
    }

    @Override
    public void showProviders(FSDProviderResponse response) {
        // The first response becomes the kept one; later ones only copy their curr, next and
        // fromCache values into it, with items handled below.
        if (providerResponse == null) {
            providerResponse = response;
        } else {
            providerResponse.setCurr(response.getCurr());
            providerResponse.setNext(response.getNext());
            providerResponse.setFromCache(response.getFromCache());
        }

        // A cached response fills the list only on the first page and leaves cursor, endReached
        // and firstPage alone, so the network response after it still counts as the first page.
        if (response.getFromCache()) {
            if (firstPage) {
                providerResponse.setItems(response.getItems());
                adapter.setProviders(response.getItems());
            }
            updateEmptyView();
        } else {
            // Example: a first load with cursor "" gets next "p2", so items replace the list,
            // cursor becomes "p2" and firstPage false; a load-more with "p2" then appends, and an
            // empty next sets endReached and adapter.endOfData.
            if (!firstPage && loadingMore) {
                providerResponse.getItems().addAll(response.getItems());
                adapter.appendProviders(response.getItems());
            } else {
                providerResponse.setItems(response.getItems());
                adapter.setProviders(response.getItems());
            }

            loadingMore = false;
            cursor = response.getNext();
            // Calls isEmpty on the next cursor, so a response must never carry a null one.
            endReached = cursor.isEmpty();
            firstPage = false;

            adapter.endOfData = endReached;
            updateEmptyView();
            updateLocationText(state);
        }
    }

    /* =============================================================================================
     * RecyclerViewClickListener
     * =========================================================================================== */
    @Override
    public void onItemClick(View view, int position) {
        // Only taps on the view with id holder open the detail screen; position indexes the
        // adapter's current provider list.
        switch (view.getId()) {
            case R.id.holder:
                Intent intent = new Intent(this, FSDProviderDetailActivity.class);
                intent.putExtra("fsd-provider", adapter.providers.get(position));
                intent.putExtra("fsd-selected-title",
                        getServiceListTitle());
                startActivity(intent);
                break;
        }
    }

    /* =============================================================================================
     * FSDServiceTypeView
     * =========================================================================================== */
    @Override
    public void showServiceTypes(List<FSDServiceType> serviceTypes) {
        // The whole type list is turned into JSON only to log it.
        Gson gson = new Gson();
        String json = gson.toJson(serviceTypes);
        Logger.log('d', "myLog-", "fsdService:" + json);

        // Names are rebuilt in list order so spinner indices line up with serviceTypes.
        this.serviceTypes = serviceTypes;
        serviceTypeNames.clear();

        for (FSDServiceType serviceType : this.serviceTypes) {
            serviceTypeNames.add(serviceType.getName());
        }

        spinnerServiceType.setItems(serviceTypeNames);
    }

    /* =============================================================================================
     * FSDServiceDetailView
     * =========================================================================================== */

    @Override
    public void showServiceDetail(FSDService serviceDetail) {
        this.serviceDetail = serviceDetail;

        // Null or empty documents hide both media views.
        if (this.serviceDetail.getDocuments() == null ||
                this.serviceDetail.getDocuments().isEmpty()) {
            hideMedia();
        } else if (this.serviceDetail.getDocuments().contains(new FSDDocument(true))) {
            // The cover is found by equality with a probe new FSDDocument(true), so which entry is
            // picked depends on FSDDocument.equals; indexOf returns the first match.
            coverDocument = this.serviceDetail.getDocuments().get(
                    this.serviceDetail.getDocuments().indexOf(new FSDDocument(true)));

            // Type is compared ignoring case: an image goes to the drawee view, a video to the
            // YouTube container, and any other type hides both.
            if (coverDocument.getType().equalsIgnoreCase("image")) {
                String url = coverDocument.getLink();
                mImgCover.setVisibility(View.VISIBLE);
                mYoutubeContainer.setVisibility(View.GONE);
                mImgCover.setImageURI(url);
            } else if (coverDocument.getType().equalsIgnoreCase("video")) {
                mImgCover.setVisibility(View.GONE);
                mYoutubeContainer.setVisibility(View.VISIBLE);

                // The retained fragment is added to the container only once, but initialize still
                // runs each time a video cover is shown.
                if (youtubeFragment == null) {
                    youtubeFragment = new YouTubePlayerSupportFragment();
                    youtubeFragment.setRetainInstance(true);
                    FragmentTransaction fragmentTransaction =
                            getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(mYoutubeContainer.getId(), youtubeFragment,
                            null);
                    fragmentTransaction.commit();
                }

                youtubeFragment.initialize("YOUR_YOUTUBE_API_KEY", this);
            } else {
                hideMedia();
            }
        } else {
            hideMedia();
        }
    }

    /* =============================================================================================
     * YouTubePlayer.OnInitializedListener
     * =========================================================================================== */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player,
                                        boolean wasRestored) {
        YouTubePlayer youtubePlayerImpl = player;
        youtubePlayerImpl.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_SYSTEM_UI);

        // On a fresh player the video is cued, which loads it without starting playback; a
        // restored player resumes playback instead.
        if (!wasRestored) {
            // The id is taken from the cover link; an empty id is still cued, only the log line is
            // skipped.
            String youtubeVideoId = YoutubeUtils.getVideoId(coverDocument.getLink());

            if (!youtubeVideoId.isEmpty()) {
                Logger.debug(TAG, "video loaded");
            }

            youtubePlayerImpl.cueVideo(youtubeVideoId);
            youtubePlayerImpl.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {

                @Override
                public void onAdStarted() {
                }

                @Override
                public void onLoaded(String videoId) {
                    Logger.debug(TAG, " video loaded " + videoId);
                }

                @Override
                public void onVideoStarted() {
                    Logger.debug(TAG, " video started");
                }

                @Override
                public void onVideoEnded() {
                    Logger.debug(TAG, " video ended");
                }

                @Override
                public void onLoading() {
                    Logger.debug(TAG, " video loading");
                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                    Logger.debug(TAG, " video error: " + errorReason);
                }
            });
        } else {
            Logger.debug(TAG, "video played");
            youtubePlayerImpl.play();
        }

        // Stored last, so onConfigurationChanged only sees a player that is already set up.
        youtubePlayer = youtubePlayerImpl;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult result) {
        Logger.debug(TAG, "error initializing error");
    }

    /* =============================================================================================
     * BaseView
     * =========================================================================================== */

    @Override
    public void showMessage(String message) {
        if (mSwipeRefreshLayout != null) {
            // Duration -1 is Snackbar.LENGTH_SHORT; showing a message also stops the refresh
            // spinner.
            Snackbar.make(mSwipeRefreshLayout, message, -1).show();
            hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            // Each finished load re-checks whether the empty view should show.
            updateEmptyView();
        }
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /* =============================================================================================
     * Activities
     * =========================================================================================== */
    @OnClick(R.id.btnCalculator)
    public void onBtnCalculatorClicked() {
        startActivity(new Intent(this, FSDAccountCalculatorActivity.class));

    }

    @OnClick(R.id.txtLocation)
    public void onLocationClicked(View view) {
        try {
            PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();

            LatLngBounds bounds;

            // Zero for both coordinates means no location is set, so the picker opens around fixed
            // default coordinates; otherwise it opens around the current point.
            if (latitude == 0d && longitude == 0d) {
                bounds = LatLngUtil.boundsAround(27.7000, 85.31666667);
            } else {
                bounds = LatLngUtil.boundsAround(latitude, longitude);
            }

            builder.setLatLngBounds(bounds);

            // Request code 1 is the one onActivityResult checks.
            startActivityForResult(builder.build(this), 1);
        } catch (GooglePlayServicesRepairableException
                | GooglePlayServicesNotAvailableException e) {
            // Both Play Services errors show the same short toast and start nothing.
            Toast.makeText(this, "Google Play Servies is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.imgClose)
    public void onLocationClosedClicked(View view) {
        // Clearing the location sets the NONE option and reloads; reloadData then branches on that
        // option's position.
        locationOption = LocationOption.NONE;
        reloadData();
    }
}
