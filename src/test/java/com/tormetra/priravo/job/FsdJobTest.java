/*
 * Drives the financial services directory screens under Robolectric and checks them against the
 * FSD data that the REST back-end serves. Each test opens a screen through AppHost, acts through
 * the helpers at the bottom, and reads the result back as visible texts. The helpers pickPlace,
 * tour, selectTab, clickItem and type each end with an AppHost.settle call, so the asserts that
 * follow see the reloaded list. The main FSD screen is reopened per test with openMain, and the
 * calculator screens are opened directly by intent.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.activity.ForexActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDAccountCalculatorActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDLoanCalculatorActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDLoanDetailActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDMainAcitivity;
import com.tormetra.priravo.ui.activity.fsd.FSDProviderDetailActivity;
import com.tormetra.priravo.ui.custom.MultiSelectionSpinner;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderBranchDetailDialogFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tourguide.tourguide.FrameLayoutWithHole;

/** The financial services directory, against the REST stand-in's FSD data. */
@RunWith(RobolectricTestRunner.class)
public class FsdJobTest {

    @Before
    public void bindServices() throws Exception {
        // Runs before every test, so each test starts with the app's services bound before any
        // screen is opened.
        AppHost.registerBoundServices();
    }

    @Test
    public void mainListFollowsThePickedPlaceAndSearchNarrowsIt() throws Exception {
        Activity main = openMain();
        // The list depends on the chosen place, so the place is picked first; Kathmandu's
        // coordinates select the Kathmandu providers.
        pickPlace(main, R.id.llytLocation, "Kathmandu", "27.7", "85.31");
        List<String> texts = AppHost.visibleTexts(main);
        // Rows scrolled out of view are added too, so the check does not depend on how many rows
        // fit the screen.
        texts.addAll(JobPortalJobTest.allRows(main));
        assertTrue(texts.toString(), texts.contains("Kathmandu") && texts.contains("Everest Bank")
                && texts.contains("348 m away") && texts.contains("Global IME Remit"));
        // Machhapuchchhre only appears once Pokhara is picked in the next test, so its absence
        // shows the list follows the place.
        assertFalse(texts.toString(), texts.toString().contains("Machhapuchchhre"));
        // Once the load has finished, the pull-to-refresh spinner must be stopped, not left
        // turning over a full list.
        assertFalse("the list has loaded, yet its spinner turns", find(main.getWindow().getDecorView(), SwipeRefreshLayout.class).isRefreshing());

        main.findViewById(R.id.action_search).performClick();
        SearchView search = find(main.getWindow().getDecorView(), SearchView.class);
        // Passing true submits the query, as pressing the search key does; the two-second settle
        // lets the filtered list come back.
        search.setQuery("sagar", true);
        AppHost.settle(main, 2000);
        texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Sagarmatha Insurance"));
        assertFalse(texts.toString(), texts.contains("Everest Bank"));
    }

    @Test
    public void serviceDetailListsItsProvidersByType() throws Exception {
        Activity main = openMain();
        // The first-visit tour overlay covers the screen and would swallow the tap on the Loans
        // tile, so it is stepped through first.
        tour(main);
        assertTrue(AppHost.visibleTexts(main).containsAll(java.util.Arrays.asList("Accounts", "Loans", "Insurances", "Remittances", "Help")));
        AppHost.tap(main, main.findViewById(R.id.lytLoan));
        // The tile starts the loan screen by intent; AppHost.open launches the intent that was
        // recorded.
        Activity loans = AppHost.open(shadowOf(main).getNextStartedActivity());
        assertTrue(loans instanceof FSDLoanDetailActivity);
        pickPlace(loans, R.id.llytLocation, "Pokhara", "28.2", "83.96");
        List<String> texts = AppHost.visibleTexts(loans);
        assertTrue(texts.toString(), texts.toString().contains("Machhapuchchhre"));
        assertFalse(texts.toString(), texts.toString().contains("Everest Bank"));

        // The service-type filter opens a multi-choice AlertDialog, which ShadowDialog then hands
        // back as the latest dialog.
        MultiSelectionSpinner types = loans.findViewById(R.id.spinnerServiceType);
        types.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Ticks the first choice through the spinner's own listener, as a tap on that row would.
        types.onClick(dialog, 0, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(loans, 2000);
        texts = AppHost.visibleTexts(loans);
        // With only the first type ticked, the type's name is shown and the list is empty, so the
        // Pokhara provider from before disappears.
        assertTrue(texts.toString(), texts.contains("Home loan") && texts.contains("Nothing to show here yet."));
        assertFalse(texts.toString(), texts.toString().contains("Machhapuchchhre"));
    }

    @Test
    public void providerDetailShowsHeadOfficeBranchesAndProducts() throws Exception {
        Activity main = openMain();
        pickPlace(main, R.id.llytLocation, "Kathmandu", "27.7", "85.31");
        // clickItem taps the whole row holder rather than the text, because the row's click
        // listener sits on the holder.
        clickItem(main, "Everest Bank");
        Activity provider = AppHost.open(shadowOf(main).getNextStartedActivity());
        assertTrue(provider instanceof FSDProviderDetailActivity);
        AppHost.settle(provider, 2000);
        List<String> texts = AppHost.visibleTexts(provider);
        // These texts come from the provider's head office section, and the error message must not
        // appear alongside them.
        assertTrue(texts.toString(), texts.contains("Branch (Everest Bank, New Road)") && texts.contains("01-4222222")
                && texts.contains("info@fsd.example"));
        assertFalse(texts.toString(), texts.contains("Something went wrong. Please try again."));

        selectTab(provider, provider.getString(R.string.provider_branch));
        // On the branch tab the Calculate label is laid out with zero width, so it is hidden
        // together with its calculator.
        assertEquals("the hidden calculator's word goes with it", 0, TrainingJobTest.withText(provider.getWindow().getDecorView(), "Calculate").getWidth());
        clickItem(provider, "Everest Bank, Pokhara");
        AppHost.settle(provider, 500);
        boolean dialog = false;
        // The branch dialog is a fragment, so the test looks through all fragments for one of this
        // type whose dialog is showing.
        for (Fragment f : ((FragmentActivity) provider).getSupportFragmentManager().getFragments()) {
            dialog |= f instanceof FSDProviderBranchDetailDialogFragment && ((DialogFragment) f).getDialog().isShowing();
        }
        assertTrue(dialog);

        selectTab(provider, provider.getString(R.string.fsd_loans));
        assertTrue(AppHost.visibleTexts(provider).contains("Returnee business loan"));
        selectTab(provider, provider.getString(R.string.fsd_accounts));
        assertTrue(AppHost.visibleTexts(provider).contains("Remit saving"));
        // The tour can come back on this screen, and its overlay would block the tap on Calculate.
        tour(provider);
        AppHost.tap(provider, TrainingJobTest.withText(provider.getWindow().getDecorView(), "Calculate"));
        // Only the started intent is checked; the calculator itself is tested in
        // calculatorsComputeLocally.
        assertEquals(FSDAccountCalculatorActivity.class.getName(), shadowOf(provider).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calculatorsComputeLocally() throws Exception {
        // The calculators are opened directly by intent, with no provider picked first.
        Activity account = AppHost.open(new Intent(AppHost.app(), FSDAccountCalculatorActivity.class));
        type(account, R.id.edtInitialAmount, "10000");
        type(account, R.id.edtMonthlyDeposit, "1000");
        type(account, R.id.edtInterestRate, "12");
        type(account, R.id.edtYear, "1");
        // An empty month field counts as no extra months, so the term is the 12 months from the
        // year field alone.
        type(account, R.id.edtMonth, "");
        // 12 months at 1% a month: 10000 * 1.01^12 + 1000 * (1.01^12 - 1) / 0.01
        assertEquals("Rs. 23,950.75", text(account, R.id.txtResult));
        assertEquals("Rs. 1,950.75", text(account, R.id.txtResultTotalInterest));
        // Total deposited is 10000 plus 12 deposits of 1000; the interest of 1,950.75 is 23,950.75
        // minus this 22,000.
        assertEquals("Rs. 22,000.00", text(account, R.id.txtResultTotalDeposited));

        Activity loan = AppHost.open(new Intent(AppHost.app(), FSDLoanCalculatorActivity.class));
        type(loan, R.id.edtInitialAmount, "100000");
        type(loan, R.id.edtInterestRate, "12");
        type(loan, R.id.edtYear, "1");
        // The payment follows the annuity formula over 12 months at 1% a month: 100000 * 0.01 / (1
        // - 1.01^-12) ≈ 8,884.88.
        assertEquals("Rs. 8,884.88", text(loan, R.id.txtResult));
        // The total paid is twelve of these payments, 106,618.55, so the interest is about
        // 6,618.55.
        assertEquals("Rs. 106,618.55", text(loan, R.id.txtResultTotalDeposited));
        // an emptied duration counts as zero months: nothing to pay
        type(loan, R.id.edtYear, "");
        // With zero months, the payment and the interest both show as zero; no error is raised.
        assertEquals("Rs. 0.00", text(loan, R.id.txtResult));
        assertEquals("Rs. 0.00", text(loan, R.id.txtResultTotalInterest));
    }

    @Test
    public void remittanceHelpAndTourGuide() throws Exception {
        Activity main = openMain();
        // These six tips, in this order, make up the full tour of the main screen.
        assertEquals(java.util.Arrays.asList("Accounts", "Loans", "Insurances", "Remittances", "All service types", "Location"), tour(main));
        Activity again = openMain();
        // A second open shows no overlay, so the tour only appears on the first visit.
        assertEquals(null, find(again.getWindow().getDecorView(), FrameLayoutWithHole.class));

        AppHost.tap(main, main.findViewById(R.id.lytRemittance));
        Activity remit = AppHost.open(shadowOf(main).getNextStartedActivity());
        AppHost.settle(remit, 1500);
        // The remittance screen's Calculate leads to the currency converter, not to the FSD
        // calculators.
        AppHost.tap(remit, TrainingJobTest.withText(remit.getWindow().getDecorView(), "Calculate"));
        Activity forex = AppHost.open(shadowOf(remit).getNextStartedActivity());
        assertTrue(forex instanceof ForexActivity);
        assertTrue(AppHost.visibleTexts(forex).contains("Currency Converter"));

        AppHost.tap(main, main.findViewById(R.id.lytHelp));
        Intent help = shadowOf(main).getNextStartedActivity();
        // Help starts a view intent on an app link rather than an explicit screen, and the test
        // checks that link.
        assertEquals("priravo://feed?category_id=279", help.getDataString());
        // The link intent has no component set, so the test resolves it through the package
        // manager before AppHost.follow launches it.
        help.setComponent(AppHost.app().getPackageManager().resolveActivity(help, 0).getComponentInfo().getComponentName());
        Activity feed = AppHost.follow(help, 2000);
        // The feed opened by the link shows its category heading.
        assertTrue(AppHost.visibleTexts(feed).contains("वित्तीय संस्था र सेवा सम्बन्धित लेख"));
    }

    static String text(Activity screen, int id) {
        // Casts to TextView, so the id must name a TextView or one of its subclasses such as
        // EditText.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** ButterKnife's click debounce is re-enabled by a message on the main looper; let it run. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity openMain() throws Exception {
        Activity main = AppHost.open(new Intent(AppHost.app(), FSDMainAcitivity.class));
        // The settle gives the first list load time to arrive before the test reads the screen.
        AppHost.settle(main, 1500);
        return main;
    }

    /** Steps through the first visit's tour guide, as the user does, and returns its tips. */
    static List<String> tour(Activity main) {
        List<String> tips = new java.util.ArrayList<>();
        // Loops until no overlay is left, and stops at ten tips so an overlay that never goes away
        // cannot hang the test.
        for (FrameLayoutWithHole overlay; (overlay = find(main.getWindow().getDecorView(), FrameLayoutWithHole.class)) != null && tips.size() < 10; ) {
            List<String> texts = AppHost.visibleTexts(main);
            // The tip is taken as the text second from the end of the visible texts while the
            // overlay is up.
            tips.add(texts.get(texts.size() - 2));
            overlay.performClick();
            // A short settle lets the overlay move on to its next tip or close.
            AppHost.settle(main, 100);
        }
        return tips;
    }

    /** Opens the place picker from the screen, types the place there and returns it to the screen. */
    static void pickPlace(Activity screen, int viewId, String address, String lat, String lng) throws Exception {
        // The picker may be started from the screen or from the application context, so both
        // recorded queues are checked.
        screen.findViewById(viewId).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        if (pick == null) {
            pick = shadowOf(AppHost.app()).getNextStartedActivity();
        }
        Activity picker = AppHost.open(pick);
        List<EditText> fields = new java.util.ArrayList<>();
        QuestionJobTest.collect(picker.getWindow().getDecorView(), EditText.class, fields);
        // Field 0 is skipped; fields 1 to 3 take the address, the latitude and the longitude, in
        // that order.
        fields.get(1).setText(address);
        fields.get(2).setText(lat);
        fields.get(3).setText(lng);
        TextView select = null;
        List<TextView> views = new java.util.ArrayList<>();
        QuestionJobTest.collect(picker.getWindow().getDecorView(), TextView.class, views);
        // If more than one view reads Select, the last one found is the one tapped.
        for (TextView v : views) {
            if ("Select".contentEquals(v.getText())) select = v;
        }
        select.performClick();
        // Robolectric does not hand a finished activity's result back by itself, so the picker's
        // result code and intent are passed to the screen here.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.settle(screen, 2000);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        // The brief settle lets the screen react to the new text before the result fields are
        // read.
        AppHost.settle(screen, 50);
    }

    static void selectTab(Activity screen, String title) {
        TabLayout tabs = find(screen.getWindow().getDecorView(), TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by title, so the test works whatever the tab order is.
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        AppHost.settle(screen, 2000);
    }

    /** Clicks the list item (its R.id.holder) that shows the text. */
    static void clickItem(Activity screen, String text) {
        List<TextView> views = new java.util.ArrayList<>();
        QuestionJobTest.collect(screen.getWindow().getDecorView(), TextView.class, views);
        for (TextView v : views) {
            if (text.contentEquals(v.getText())) {
                // Walks up the parents from the matching text until it reaches the row holder; the
                // walk stops when a parent is not a View.
                for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                    if (p.getId() == R.id.holder) {
                        p.performClick();
                        return;
                    }
                }
            }
        }
        // Thrown when no matching text sits inside a holder; the message lists what the screen
        // showed, to help diagnose the failure.
        throw new AssertionError("no item " + text + " in " + AppHost.visibleTexts(screen));
    }

    static <T extends View> T find(View root, Class<T> type) {
        List<T> all = new java.util.ArrayList<>();
        QuestionJobTest.collect(root, type, all);
        // Returns the first match collected, or null when there is none; callers such as the tour
        // loop rely on that null.
        return all.isEmpty() ? null : all.get(0);
    }
}
