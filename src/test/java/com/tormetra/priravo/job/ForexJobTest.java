/*
 * Drives foreign exchange from Home's menu. It covers the rate chart and its provider switch, the
 * converter with its currency dialogs, keypad and swap, and the provider detail with its own
 * converter plus an offline run that must still list kept rates. start() marks the launch as a
 * later one, and openForex reaches ForexActivity from Home. row, select and pick are steps the
 * tests share. The AndroidSpinner shadow, registered through @Config, replaces Robolectric's
 * spinner shadow for every AbsSpinner in these tests.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.chart.LineChartView;
import com.tormetra.priravo.ui.activity.ForexActivity;
import com.tormetra.priravo.ui.activity.HomeActivity;
import com.tormetra.priravo.ui.fragment.forex.CurrencyDialogFragment;
import com.tormetra.priravo.ui.fragment.forex.ForexChartFragment;
import com.tormetra.priravo.ui.fragment.forex.ForexConverterFragment;
import com.tormetra.priravo.ui.fragment.forex.ForexProviderDetailFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;
import org.robolectric.shadows.ShadowLooper;

/** Foreign exchange, from the home screen's menu, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ForexJobTest.AndroidSpinner.class, qualifiers = "w360dp-h760dp")
public class ForexJobTest {

    /**
     * Spinners as Android has them: a new selection is reported on the next layout, to the listener
     * set by then (Robolectric's own reports it at once, to the listener set before).
     */
    @Implements(AbsSpinner.class)
    public static class AndroidSpinner extends ShadowAdapterView {
    }

    /**
     * Without first-launch=false, the launcher would end on onboarding and openForex's cast to
     * HomeActivity would fail.
     */
    @Before
    public void start() throws Exception {
        AppHost.registerBoundServices();
        AppHost.app().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first-launch", false).commit();
    }

    /** Home, then Forex in its menu. */
    static ForexActivity openForex() throws Exception {
        // Calls Home's navigation listener directly with the Forex item, then follows the intent
        // that Home started to reach ForexActivity.
        HomeActivity home = (HomeActivity) AppHost.follow(AppHost.launcherIntent(), 3000);
        home.onNavigationItemSelected(home.mNavigationView.getMenu().findItem(HomeActivity.NAV_FOREX));
        return (ForexActivity) AppHost.follow(QuestionJobTest.nextStarted(home, ForexActivity.class), 2500);
    }

    static List<String> row(ForexChartFragment chart, int position) {
        RecyclerView list = chart.mRecyclerView;
        // The holder is null for a row that is not laid out, so callers ask only for rows already
        // on screen, such as row 0.
        return QuestionJobTest.textsOf(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the currency names measured as a device draws them
    public void chartShowsTheProvidersRatesAndRedrawsForAnother() throws Exception {
        TrainingJobTest.standIn("/standin/forex-updated?key=nrb");
        ForexActivity screen = openForex();
        ForexChartFragment chart = (ForexChartFragment) QuestionJobTest.find(screen, ForexChartFragment.class);
        // Nepal Rastra Bank first; the app's location (Nepal) puts the dirham first.
        assertEquals("Nepal Rastra Bank", chart.chartSegment.getName());
        String updated = chart.txtLastUpdated.getText().toString();
        assertTrue(updated, updated.startsWith("आजसम्म | २०")); // "up to today | 20.."
        List<String> aed = row(chart, 0);
        // For Nepal Rastra Bank, row 0 must hold AED with 36.12 and 36.30. The converter test
        // below expects 36.30 as one dirham in rupees.
        assertTrue(aed.toString(), aed.containsAll(java.util.Arrays.asList("AED", "36.12", "36.30")));
        assertTrue(chart.mLblToday.getText().toString(), chart.mLblToday.getText().toString().contains("२०८०"));
        LineChartView lines = chart.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lineChart);
        // Draws the chart once into an offscreen bitmap of its own size, so bottomOffset is read
        // after a real draw.
        lines.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(lines.getWidth(), lines.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // The bottom offset plus 10 dp must fit inside the view. At density 1 with a 150 px tall
        // view, bottomOffset may be at most 140.
        assertTrue("date labels drawn below the chart's view", lines.bottomOffset + lines.density * 10 <= lines.getHeight());
        for (Spinner spinner : new Spinner[] {chart.spinnerCurrencyFrom, chart.spinnerCurrencyTo}) { // US Dollar, Nepali Rupees
            TextView name = spinner.getSelectedView().findViewById(R.id.txtCurrency);
            // The selected item's view must fit inside the spinner's height minus its padding, so
            // a wrapped currency name is not clipped.
            assertTrue(name.getText() + " cut off", spinner.getSelectedView().getHeight() <= spinner.getHeight() - spinner.getPaddingTop() - spinner.getPaddingBottom());
            for (int i = 0; i < name.getLineCount(); i++) { // whole words to a line
                int end = name.getLayout().getLineEnd(i);
                // Each line must end at the text's end or just after a space: "Nepali Rupees" may
                // break after "Nepali " but not inside a word.
                assertTrue(name.getText() + " breaks at " + end, end == name.length() || name.getText().charAt(end - 1) == ' ');
            }
        }

        // Under AndroidSpinner the new selection is reported on the next layout, so the settle
        // must come before the provider's name is read.
        chart.spinnerForexProvider.setSelection(1);
        AppHost.settle(screen, 1500);
        assertEquals("Global IME Remit", chart.chartSegment.getName());
        // Row 0 must hold different AED rates than under the first provider, which shows the chart
        // redrew for the new provider.
        assertTrue(row(chart, 0).toString(), row(chart, 0).containsAll(java.util.Arrays.asList("AED", "36.48", "36.66")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void converterTurnsRupeesIntoTheChosenCurrencyAndBack() throws Exception {
        ForexActivity screen = openForex();
        AppHost.tap(screen, screen.findViewById(R.id.btnConvert));
        AppHost.settle(screen, 1500);
        ForexConverterFragment converter = (ForexConverterFragment) QuestionJobTest.find(screen, ForexConverterFragment.class);
        // The converter covers the chart beneath it: drawn opaque. (Its scroll view and toolbar already take the touches.)
        android.graphics.drawable.Drawable background = converter.getView().getBackground();
        // An OPAQUE background covers every pixel, so the chart beneath cannot show through the
        // converter.
        assertTrue("converter background " + background, background != null && background.getOpacity() == PixelFormat.OPAQUE);
        // One dirham in rupees at the selling rate.
        assertEquals("AED", converter.txtCurrencyAbb1.getText().toString());
        assertEquals("NPR", converter.txtCurrencyAbb2.getText().toString());
        assertEquals("36.30", converter.txtPrice2.getText().toString());

        // won are quoted per hundred: 1 won is 10.18 / 100 rupees
        pick(screen, converter, R.id.rlCurrency1, "KRW");
        // 10.18 / 100 = 0.1018, which shows to two places as 0.10.
        assertEquals("0.10", converter.txtPrice2.getText().toString());

        pick(screen, converter, R.id.rlCurrency1, "NPR");
        // With NPR on the first row and USD on the second, the keypad steps below convert rupees
        // to dollars.
        pick(screen, converter, R.id.rlCurrency2, "USD");
        assertTrue(AppHost.visibleTexts(screen).containsAll(java.util.Arrays.asList("Delete", "Swap")));
        // Both amounts, Swap and the whole keypad show without scrolling.
        for (View v : new View[] {converter.txtPrice1, converter.txtPrice2, screen.findViewById(R.id.rlCurrency1), screen.findViewById(R.id.rlCurrency2), screen.findViewById(R.id.imgSwap),
                converter.txtNum0, converter.txtNum1, converter.txtNum2, converter.txtNum3, converter.txtNum4, converter.txtNum5,
                converter.txtNum6, converter.txtNum7, converter.txtNum8, converter.txtNum9, converter.txtNumDot, converter.imgNumBack}) {
            android.graphics.Rect shown = new android.graphics.Rect();
            // getGlobalVisibleRect gives the part of a view that is on screen. Full width and
            // height mean neither the screen edge nor a scroll parent clips it.
            assertTrue(screen.getResources().getResourceEntryName(v.getId()) + " off the screen",
                    v.getGlobalVisibleRect(shown) && shown.width() == v.getWidth() && shown.height() == v.getHeight());
        }
        AppHost.tap(screen, converter.imgNumBack);
        // After one delete the converted side reads 0, so the digits typed next make up the whole
        // amount.
        assertEquals("0", converter.txtPrice2.getText().toString());
        for (View key : new View[] {converter.txtNum1, converter.txtNum3, converter.txtNum3, converter.txtNum2}) {
            AppHost.tap(screen, key);
        }
        assertEquals("1332", converter.txtPrice1.getText().toString());
        // The keys enter 1332 rupees; at 133.20 rupees to the dollar, that is exactly 10 dollars.
        assertEquals("10", converter.txtPrice2.getText().toString());

        // The rows' positions are taken before the swap, so afterwards each row can be checked to
        // sit where the other was, to within 1 px.
        float y1 = converter.getViewY(converter.rl1), y2 = converter.getViewY(converter.rl2);
        AppHost.tap(screen, screen.findViewById(R.id.imgSwap));
        // Advances the main looper's clock by a second, so work posted with a delay of up to a
        // second runs before the settle.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        AppHost.settle(screen, 500);
        assertTrue(converter.swapped);
        // the rows traded places
        assertTrue(y1 + " < " + y2, y1 < y2);
        assertEquals(y2, converter.getViewY(converter.rl1), 1f);
        assertEquals(y1, converter.getViewY(converter.rl2), 1f);
        AppHost.tap(screen, converter.imgNumBack);
        // 1 dollar in rupees
        assertEquals("133.20", converter.txtPrice1.getText().toString());
    }

    @Test
    public void providerDetailListsItsRatesConvertsAndOfflineShowsTheKeptProviders() throws Exception {
        ForexActivity screen = openForex();
        ForexChartFragment chart = (ForexChartFragment) QuestionJobTest.find(screen, ForexChartFragment.class);
        // Position 1 is Global IME Remit, as the chart test shows. Its detail list must hold six
        // currencies.
        chart.spinnerForexProvider.setSelection(1);
        AppHost.settle(screen, 1000);
        screen.findViewById(R.id.lytViewDetail).performClick();
        AppHost.settle(screen, 1500);
        View detail = ((ForexProviderDetailFragment) QuestionJobTest.find(screen, ForexProviderDetailFragment.class)).getView();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        List<String> rates = QuestionJobTest.textsOf(list);
        assertTrue(rates.toString(), rates.containsAll(java.util.Arrays.asList("USD", "131.87", "134.53")));
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Global IME Remit", screen.getSupportActionBar().getTitle().toString());

        select(screen, detail, R.id.spinnerCurrencyFrom, "USD");
        select(screen, detail, R.id.spinnerCurrencyTo, "NPR");
        EditText amount = detail.findViewById(R.id.txtExchangeRateFrom);
        amount.requestFocus();
        amount.setText("10");
        // 10 dollars at 134.53, the second USD rate listed above, gives 1345.30.
        assertEquals("1345.30", ((TextView) detail.findViewById(R.id.txtExchangeRateTo)).getText().toString());
        screen.finish();

        // offline: the code's own address, which cannot be reached here
        String backend = System.getProperty("priravo.backend.url");
        // With the property cleared, any rates listed must be kept from the online load above. The
        // finally block restores the property so later tests reach the server again.
        System.clearProperty("priravo.backend.url");
        try {
            ForexActivity offline = (ForexActivity) AppHost.open(new Intent(AppHost.app(), ForexActivity.class));
            AppHost.settle(offline, 2500);
            offline.showProviderDetailFragment(true);
            AppHost.settle(offline, 1500);
            View kept = ((ForexProviderDetailFragment) QuestionJobTest.find(offline, ForexProviderDetailFragment.class)).getView();
            List<String> keptRates = QuestionJobTest.textsOf(kept.findViewById(R.id.recyclerView));
            // The expected USD rates differ from the 131.87 and 134.53 checked online above.
            assertTrue(keptRates.toString(), keptRates.containsAll(java.util.Arrays.asList("USD", "132.53", "133.20")));
        } finally {
            System.setProperty("priravo.backend.url", backend);
        }
    }

    /**
     * Selects the last position whose currency symbol matches; if none matches, the spinner is
     * left as it was. The settle lets the selection be reported.
     */
    static void select(ForexActivity screen, View root, int spinnerId, String symbol) {
        Spinner spinner = root.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (symbol.equals(((com.tormetra.model.ForexChart.Currency) spinner.getAdapter().getItem(i)).getSymbol())) {
                spinner.setSelection(i);
            }
        }
        AppHost.settle(screen, 200);
    }

    /**
     * Taps a converter row to open CurrencyDialogFragment and looks up the symbol's position in
     * the converter's own currency list, so the dialog's list must hold the same currencies in the
     * same order. The row is scrolled into view first because its holder is null until it is laid
     * out.
     */
    static void pick(ForexActivity screen, ForexConverterFragment converter, int side, String symbol) {
        AppHost.tap(screen, screen.findViewById(side));
        AppHost.settle(screen, 300);
        CurrencyDialogFragment dialog = (CurrencyDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CurrencyDialogFragment");
        int position = -1;
        for (int i = 0; i < converter.currencies.size(); i++) {
            if (converter.currencies.get(i).getSymbol().equals(symbol)) {
                position = i;
            }
        }
        dialog.recyclerView.scrollToPosition(position);
        AppHost.settle(screen, 100);
        dialog.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.settle(screen, 300);
    }
}
