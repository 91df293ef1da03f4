/*
 * Shows the providers for one service, chosen by an id passed in the launching intent, filtered by
 * the selected service types, a search query and a location, with the service's cover image or
 * video above the list. onCreate sets this activity as the view of three injected presenters. It
 * then either asks them for the service detail, the service types and the first provider page, or
 * redraws from values restored out of the saved Bundle. The presenters answer through
 * showServiceDetail, showServiceTypes and showProviders. Every filter change goes through
 * onRefresh, which resets paging before loadProviders sends one request holding the cursor, page
 * size, filters and coordinates.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.tormetra.priravo.di.component.DataComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.views.VerticalSpaceItemDecoration;
import com.tormetra.priravo.presenter.FSDProviderPresenter;
import com.tormetra.priravo.presenter.FSDServiceDetailPresenter;
import com.tormetra.priravo.presenter.FSDServiceTypePresenter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.helpers.CommonHelper;

import javax.inject.Inject;

public class FSDInsuranceDetailActivity extends LocationActivity
        implements FSDProviderView, FSDServiceTypeView, FSDServiceDetailView,
        BaseRecyclerAdapter.RecyclerViewClickListener, SwipeRefreshLayout.OnRefreshListener,
        YouTubePlayer.OnInitializedListener {

    private static final String TAG = FSDInsuranceDetailActivity.class.getSimpleName();

    @Inject
    FSDProviderPresenter providerPresenter;

    @Inject
    FSDServiceTypePresenter serviceTypePresenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Inject
    FSDServiceDetailPresenter serviceDetailPresenter;


    @BindView(R.id.empty_view)
    NestedScrollView mEmptyView;

    @BindView(R.id.empty_message)
    TextView mEmptyMessage;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.txtLocation)
    TextView mTxtLocation;

    @BindView(R.id.imgClose)
    ImageView mImgClose;

    @BindView(R.id.imgCover)
    SimpleDraweeView mImgCover;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    @BindView(R.id.spinnerServiceType)
    MultiSelectionSpinner spinnerServiceType;

    @BindView(R.id.youtube_container)
    FrameLayout mYoutubeContainer;

    /**
     * Created at most once, on the first video cover, and kept across configuration changes by
     * setRetainInstance.
     */
    private YouTubePlayerSupportFragment youtubeFragment;
    /**
     * Stays null until YouTube initialization succeeds, so onConfigurationChanged has no player to
     * switch to fullscreen before then.
     */
    private YouTubePlayer          youtubePlayer;

    /**
     * The first response received is kept as this object. Later responses only copy their cursor
     * and cache fields into it and replace or extend its items. The whole object is saved to the
     * Bundle.
     */
    private FSDProviderResponse providerResponse = null;
    private FSDMainAdadpter     adapter;

    private LinearLayoutManager layoutManager;
    /**
     * Read again by onInitializationSuccess to get the video link, so it must be set before the
     * player is initialized.
     */
    private FSDDocument         coverDocument;

    private String              serviceId;
    private FSDService          service;
    private List<FSDServiceType> serviceTypes;
    /**
     * Ids of the checked service types, sent as a provider filter. A selection change replaces the
     * set rather than editing it.
     */
    private Set<Long>            serviceTypeIds = new HashSet<>();
    /**
     * Kept in the same order as serviceTypes, so a spinner index maps straight back to
     * serviceTypes.get(index).
     */
    private List<String>         serviceTypeNames = new ArrayList<>();
    /**
     * Used only to restore the spinner's checked rows from the saved id set.
     */
    private List<Integer> selectedPositions = new ArrayList<>();

    /**
     * Paging state: an empty cursor asks for the first page. endOfList stops loadProviders.
     * firstPage and loadingMore decide whether a response replaces or appends rows.
     */
    private String cursorString = "";
    private static final Integer defaultLimit = 50;
    private boolean endOfList;
    private boolean firstPage = true;
    private boolean loadingMore = false;

    private SearchView searchView;
    /**
     * Updated on every keystroke, but it reaches the server only with the next loadProviders call.
     */
    private String queryText = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fsd_insurance_detail;
    }

    @Override
    public String getScreenName() {
        return "FSD Insurance Detail Screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle(getString(R.string.fsd_insurance));
        KeyboardUtils keyboardUtils = new KeyboardUtils(this);
        keyboardUtils.setupUI(findViewById(R.id.root_view));
        // The service id arrives as a String extra. It is passed on as a String in the type and
        // provider requests, and parsed with Long.valueOf for the detail request.
        if(getIntent() != null){
            this.serviceId = getIntent().getStringExtra("state-fsd-service-id");
        }
        // Reads back the same keys onSaveInstanceState writes. When this block runs, the fetches
        // below are skipped for every value it restores.
        if(savedInstanceState != null) {
            this.providerResponse = (FSDProviderResponse) savedInstanceState
                    .get("state-fsd-provider-response");
            this.serviceTypes = (List<FSDServiceType>) savedInstanceState
                    .get("state-fsd-service-type-list");
            this.serviceTypeIds = (Set<Long>) savedInstanceState
                    .get("state-fsd-service-type-id-set");
            this.service = (FSDService) savedInstanceState
                    .get("state-fsd-service-detail");
            // state, latitude and longitude are not declared here; they come from LocationActivity
            // and are shared with its location logic.
            this.state = savedInstanceState.getString("state-fsd-address");
            this.latitude = savedInstanceState.getDouble("state-fsd-lat");
            this.longitude = savedInstanceState.getDouble("state-fsd-lng");
        }
        // Injection must happen before the setView calls below, since the presenters are null
        // until then.
        DataComponent component = CommonHelper.buildDataComponent(this, DaggerDataComponent.builder());
        component.inject(this);
        this.providerPresenter.setView(this);
        this.serviceTypePresenter.setView(this);
        this.serviceDetailPresenter.setView(this);

        this.adapter = new FSDMainAdadpter();
        this.adapter.setClickListener(this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Adds 10 dp of vertical spacing around each provider row.
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(Utils.dpToPx(10), true, true));
        mRecyclerView.setAdapter(adapter);
        mEmptyMessage.setText(getString(R.string.default_empty_message));
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator() {
            //Changing the remove animation time
            @Override
            public long getRemoveDuration() {
                return 1000;
            }
        });

        // loadingMore is set before loading, so that showProviders appends the next page instead
        // of replacing the list.
        adapter.loadMoreListener = new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                loadProviders();
            }
        };


        // Shows the restored address, or the select-location prompt when it is empty.
        updateLocationText(this.state);

        this.mSwipeRefreshLayout.setOnRefreshListener(this);

        // The detail is fetched only when none was restored; otherwise the cover is redrawn from
        // the saved service.
        if(this.service == null){
            UseCaseData loadMap = new UseCaseData();
            loadMap.put("service_id", Long.valueOf(serviceId));
            this.serviceDetailPresenter.execute(loadMap);
        }else{
            showServiceDetail(this.service);
        }

        if(this.serviceTypes == null){
            UseCaseData loadMap = new UseCaseData();
            loadMap.put("service_id", serviceId);
            this.serviceTypePresenter.execute(loadMap);
        }else{
            showServiceTypes(serviceTypes);
        }

        // With no restored response, onRefresh starts paging from the first page.
        if(providerResponse == null){
            onRefresh();
        }else{
            showProviders(providerResponse);
        }

        // Rebuilds the spinner's checked rows from the restored ids. Each id is looked up with a
        // probe FSDServiceType carrying only that id, so the match depends on FSDServiceType
        // equality. Ids no longer in the list are dropped.
        if(serviceTypeIds!= null && !serviceTypeIds.isEmpty()){
            selectedPositions.clear();
            for(Long id : serviceTypeIds){
                FSDServiceType serviceType = new FSDServiceType();
                serviceType.setId(id);
                if(serviceTypes.contains(serviceType)){
                    int index = serviceTypes.indexOf(serviceType);
                    selectedPositions.add(index);
                }
            }
            spinnerServiceType.setSelection(selectedPositions.toArray(new Integer[selectedPositions.size()]));
        }


        spinnerServiceType.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void onItemsSelected(List<String> selectedStrings) {

            }

            @Override
            public void onIndicesSelected(List<Integer> selectedIndices) {
                // Maps each checked index to its service type id. For example, indices [0, 2]
                // become the ids of serviceTypes.get(0) and serviceTypes.get(2). The list is then
                // reloaded from the first page.
                serviceTypeIds = new HashSet<>();
                for(Integer index : selectedIndices){
                    serviceTypeIds.add(serviceTypes.get(index).getId());
                }
                Logger.debug("pa1", "fsdIdSet"+serviceTypeIds.hashCode());
                onRefresh();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // The search view exists only when the inflated menu holds an action_search item with an
        // action view; the listeners below are attached only then.
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(getString(R.string.fsd_search));
            searchView.setMaxWidth(Integer.MAX_VALUE);


            // listening to search query text change
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // hide the soft keyboard before searching
                    Activity activity = FSDInsuranceDetailActivity.this;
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
                    // Submitting reloads from the first page with the queryText collected by
                    // onQueryTextChange.
                    onRefresh();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    queryText = query;
                    return false;
                }
            });
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    resetSearch();
                    return false;
                }
            });

            searchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collapsing the app bar hides the cover while searching. resetSearch and
                    // onBackPressed expand it again.
                    mAppBar.setExpanded(false, true);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * On selecting action bar icons
     * @param item MenuItem
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        int id = item.getItemId();

        // Up navigation acts like the back button, so an open search is closed before the screen
        // is left.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the query and reloads the unfiltered first page.
     */
    private void resetSearch() {
        mAppBar.setExpanded(true,true);
        queryText = "";
        onRefresh();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.debug(TAG, "getRequestedOrientation(): " + newConfig.orientation);

        // Rotating to landscape puts a running player into fullscreen, and portrait takes it out.
        // With no player, only the log line runs.
        if(youtubePlayer!=null) {
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    youtubePlayer.setFullscreen(false);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    youtubePlayer.setFullscreen(true);
                    break;
            }
        }


    }

    @Override
    public void onRefresh() {
        // Every refresh restarts paging: empty cursor, end flag cleared, next response treated as
        // the first page.
        cursorString = "";
        endOfList = false;
        firstPage = true;
        // cases are ordinals of LocationActivity.LocationOption
        switch (locationOption.ordinal()) {
            case 0:
            case 4:
                // This path does not call loadProviders here; providers load when
                // onLocationResolved or onLocationFallback calls it.
                checkLocationSettings();
                break;
            case 5:
                latitude = 0.0;
                longitude = 0.0;
                state = "";
                updateLocationText(state);
                // falls through to load with the cleared location
            case 1:
            case 2:
            case 3:
                loadProviders();
                break;
            default:
                break;
        }
    }


    private void loadProviders(){

        // After a response with an empty next cursor, further load-more calls do nothing until
        // onRefresh clears the flag.
        if(endOfList){
            return;
        }

        UseCaseData request = new UseCaseData();
        request.put("cursor_string", cursorString);
        request.put("limit", defaultLimit);
        request.put("service_id", serviceId);
        // The set is sent as a Serializable value under the filter key, along with the current
        // query and location.
        request.put("service_type_id_set", (Serializable) serviceTypeIds);
        request.put("query_text", queryText);
        request.put("lat", latitude);
        request.put("lng", longitude);
        request.put("address", state);

        this.providerPresenter.execute(request);
    }

    private void updateEmptyView() {
        if (mEmptyView != null) {
            // The empty view shows only while the adapter has no items, so it is rechecked after
            // each load and whenever loading stops.
            mEmptyView.setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void hideCover() {
        mImgCover.setVisibility(View.GONE);
        mYoutubeContainer.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //location picker
        if (requestCode == 1) {
            // Request code 1 is the one onLocationClicked passes to startActivityForResult for the
            // place picker.
            if (resultCode == RESULT_OK) {

                AnalyticsUtil.logLocationPicked(this.getFirebaseAnalytics(), getString(R.string.fsd_insurance));
                Place place = PlacePicker.getPlace(this.getContext(), data);
                LatLng location = place.getLatLng();
                String address = place.getAddress().toString();
                // An empty place address ends here, before the address, coordinates and
                // locationOption change and without a reload.
                if(TextUtils.isEmpty(address)){
                    return;
                }
                // The picked address and coordinates replace the current location. locationOption
                // is set to SELECTED_LOCATION before the reload, so onRefresh's switch follows
                // that option's case.
                this.state = address;

                this.latitude = location.latitude;
                this.longitude = location.longitude;

                updateLocationText(state);
                locationOption = LocationOption.SELECTED_LOCATION;
                Logger.debug("pa1", "address: "+state);
                onRefresh();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the search view is expanded, back only closes it, restores the app bar and reloads
        // without a query. A second back leaves the screen.
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            mAppBar.setExpanded(true, true);
            queryText = "";
            onRefresh();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key here matches one read in onCreate. The id set and type list are cast to
        // Serializable so they fit in the Bundle.
        outState.putSerializable("state-fsd-provider-response", providerResponse);
        outState.putSerializable("state-fsd-service-type-list", (Serializable) serviceTypes);
        outState.putSerializable("state-fsd-service-type-id-set", (Serializable) serviceTypeIds);
        outState.putSerializable("state-fsd-service-detail", service);
        outState.putString("state-fsd-address", state);
        outState.putDouble("state-fsd-lat", this.latitude);
        outState.putDouble("state-fsd-lng", this.longitude);
        super.onSaveInstanceState(outState);

    }

    @OnClick(R.id.imgClose)
    public void onLocationClosedClicked(View view) {
        // Setting NONE and refreshing lets onRefresh's switch decide how the location is cleared
        // or reloaded.
        locationOption = LocationOption.NONE;
        onRefresh();
    }

    @OnClick(R.id.txtLocation)
    public void onLocationClicked(View view) {
        PlacePicker.IntentBuilder intentBuilder =
                new PlacePicker.IntentBuilder();
        LatLngBounds bounds;
        // With no coordinates yet (both exactly 0.0), the picker opens around fixed default
        // coordinates; otherwise it opens around the current location.
        if(this.latitude == 0.0D && this.longitude == 0.0D) {
            bounds = LatLngUtil.boundsAround(27.7, 85.31666667);
        } else {
            bounds = LatLngUtil.boundsAround(this.latitude, this.longitude);
        }

        intentBuilder.setLatLngBounds(bounds);

        // Both Play Services exceptions end in the same short toast, and no picker opens.
        try {
            Intent intent = intentBuilder.build(this);
            startActivityForResult(intent, 1);
        } catch (GooglePlayServicesRepairableException e) {
            Toast.makeText(this,"Google Play Servies is not installed.",Toast.LENGTH_SHORT).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            Toast.makeText(this,"Google Play Servies is not installed.",Toast.LENGTH_SHORT).show();

        }
    }

    private void updateLocationText(String address) {
        // An empty address shows the select-location prompt and hides the close icon. Any other
        // address is shown with the close icon visible.
        mTxtLocation.setText(!TextUtils.isEmpty(address) ?
                             address : getString(R.string.select_location));
        mImgClose.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the presenters and unsubscribing the detail use case stops their results from
        // reaching this destroyed activity.
        this.providerPresenter.dispose();
        this.serviceTypePresenter.dispose();
        this.serviceDetailPresenter.useCase.unsubscribe();
    }

    @Override
    public void showLoading() {
        if(this.mSwipeRefreshLayout != null){
            this.mSwipeRefreshLayout.setRefreshing(true);
        }
    }


    @Override
    public void hideLoading() {
        if(this.mSwipeRefreshLayout != null){
            this.mSwipeRefreshLayout.setRefreshing(false);
            // Stopping the spinner also rechecks the empty view, because a load just finished.
            updateEmptyView();
        }
    }

    @Override
    public void showMessage(String message) {
        if(this.mSwipeRefreshLayout != null){
            Snackbar.make(this.mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
            // After an error message, the refresh spinner is stopped and the empty view is
            // rechecked.
            hideLoading();
        }
    }

    @Override
    public void showProviders(FSDProviderResponse providerResponse) {
        // Only the first response is stored as is. Later ones copy curr, next and fromCache into
        // it, and the branches below set its items.
        if(this.providerResponse == null){
            this.providerResponse = providerResponse;
        }else{
            this.providerResponse.setCurr(providerResponse.getCurr());
            this.providerResponse.setNext(providerResponse.getNext());
            this.providerResponse.setFromCache(providerResponse.getFromCache());
        }



        // A cached response fills the list only on the first page. It leaves the cursor, firstPage
        // and endOfList unchanged, so the network response that follows still counts as the first
        // page.
        if(providerResponse.getFromCache()){
            if (firstPage) {
                this.providerResponse.setItems(providerResponse.getItems());
                this.adapter.setProviders(providerResponse.getItems());
            }
            updateEmptyView();
            return;
        }

        // Replace when this is the first page, or when the load did not come from the load-more
        // listener; append only for a real load-more. For example, page one has 50 rows; a
        // load-more response with 50 more makes 100.
        if(firstPage || !loadingMore){
            this.providerResponse.setItems(providerResponse.getItems());
            this.adapter.setProviders(providerResponse.getItems());
        }else{
            this.providerResponse.getItems().addAll(providerResponse.getItems());
            this.adapter.appendProviders(providerResponse.getItems());
        }
        loadingMore = false;

        // The next cursor drives paging. Next "abc" leads to a request with cursor "abc"; next ""
        // sets endOfList, so loadProviders stops.
        cursorString = providerResponse.getNext();
        endOfList = cursorString.isEmpty();

        firstPage = false;

        // The adapter learns there is no more data, alongside the loading and error flags set
        // through setHasNextPage and setLoadingMore.
        adapter.endOfData = endOfList;

        updateEmptyView();
        updateLocationText(state);

    }

    @Override
    public void setHasNextPage(boolean hasNextPage) {
        if(this.adapter == null){
            return;
        }
        // Both adapter callbacks are ignored until onCreate has created the adapter.
        this.adapter.loading = hasNextPage;
    }

    @Override
    public void setLoadingMore(boolean loadingError) {
        if(this.adapter == null){
            return;
        }
        this.adapter.setLoadError(loadingError);

    }



    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()){
            case R.id.holder: {
                Intent detailActivity = new Intent(this, FSDProviderDetailActivity.class);
                // The tapped provider is taken from the adapter by position and passed to
                // FSDProviderDetailActivity with a fixed title.
                detailActivity.putExtra("fsd-provider", adapter.providers.get(position));
                detailActivity.putExtra("fsd-selected-title", getString(R.string.fsd_insurances));
                startActivity(detailActivity);

            }
            break;
            default:
                break;
        }
    }

    @Override
    public void showServiceTypes(List<FSDServiceType> fsdServiceTypes) {
        Logger.log('d', "myLog-", "fsdService:" + new Gson().toJson(fsdServiceTypes));
        // Replaces the stored types and rebuilds the parallel name list, so spinner indices keep
        // matching serviceTypes.
        this.serviceTypes = fsdServiceTypes;
        serviceTypeNames.clear();
        for(FSDServiceType st : this.serviceTypes){
            this.serviceTypeNames.add(st.getName());
        }
        spinnerServiceType.setItems(serviceTypeNames);
    }

    @Override
    public void showServiceDetail(FSDService fsdService) {
        this.service = fsdService;

        // With no documents, or no cover document, both the image and the video container are
        // hidden.
        if (service.getDocuments() == null || service.getDocuments().isEmpty()) {
            hideCover();
        }else{
            // The cover is the first document equal to a probe built as new FSDDocument(true), so
            // the match depends on FSDDocument equality. A type other than image or video also
            // hides the cover.
            if(service.getDocuments().contains(new FSDDocument(true))){
                this.coverDocument = service.getDocuments().get(service.getDocuments().indexOf(new FSDDocument(true)));
                if(this.coverDocument.getType().equalsIgnoreCase("image")){
                    String imageLink = coverDocument.getLink();
                    mImgCover.setVisibility(View.VISIBLE);
                    mYoutubeContainer.setVisibility(View.GONE);
                    // An image cover is loaded by URI into the SimpleDraweeView, and the video
                    // container is hidden.
                    mImgCover.setImageURI(imageLink);
                } else if(this.coverDocument.getType().equalsIgnoreCase("video")){
                    mImgCover.setVisibility(View.GONE);
                    mYoutubeContainer.setVisibility(View.VISIBLE);
                    // The fragment is added to the video container only once; later calls
                    // re-initialize the same fragment.
                    if(youtubeFragment == null){
                        youtubeFragment = new YouTubePlayerSupportFragment();
                        youtubeFragment.setRetainInstance(true);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(mYoutubeContainer.getId(), youtubeFragment);
                        transaction.commit();
                    }
                    // The result returns through onInitializationSuccess or
                    // onInitializationFailure on this activity.
                    youtubeFragment.initialize("YOUR_YOUTUBE_API_KEY", this);
                }else{
                    hideCover();
                }
            }else{
                hideCover();
            }
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        YouTubePlayer player = youTubePlayer;
        player.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_SYSTEM_UI);
        // On a fresh start the video is cued without autoplay, and player events are only logged.
        // On a restored player it plays at once.
        if (!wasRestored) {
            // The video id is extracted from the cover document's link.
            String videoId = YoutubeUtils.getVideoId(this.coverDocument.getLink());
            if (!videoId.isEmpty()) {
                Logger.debug(TAG, "video loaded");
            }
            player.cueVideo(videoId);
            player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onVideoStarted() {
                    Logger.debug(TAG, " video started");
                }

                @Override
                public void onLoading() {
                    Logger.debug(TAG, " video loading");
                }

                @Override
                public void onLoaded(String videoId) {
                    Logger.debug(TAG, " video loaded "+videoId);
                }

                @Override
                public void onVideoEnded() {
                    Logger.debug(TAG, " video ended");
                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                    Logger.debug(TAG, " video error: "+ errorReason);
                }

                @Override
                public void onAdStarted() {

                }
            });
        } else {
            Logger.debug(TAG, "video played");
            player.play();
        }
        // Stored so that onConfigurationChanged can switch fullscreen on rotation.
        this.youtubePlayer = player;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Logger.debug(TAG, "error initializing error");
    }

    @Override
    public void onLocationResolved(GPSLocation gpsLocation) {
        // The location flow in LocationActivity ends here; the current address is shown and the
        // providers load with the current cursor.
        updateLocationText(state);
        this.loadProviders();

    }

    @Override
    public void onLocationFallback(GPSLocation gpsLocation) {
        // The fallback path does the same as onLocationResolved: show the current address and load
        // providers.
        updateLocationText(state);
        this.loadProviders();
    }
}
