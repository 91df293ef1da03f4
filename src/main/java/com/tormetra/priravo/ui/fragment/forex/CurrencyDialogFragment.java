/*
 * A dialog shows currencies in a vertical list, 90% of the screen wide and centered. Before it is
 * shown, the caller sets currencies, initialPosition, listener and position. onViewCreated gives
 * the list to a new adapter and scrolls to the initial row. A selection dismisses the dialog and
 * forwards the currency to listener, with this dialog's position in place of the one the adapter
 * passed.
 */
package com.tormetra.priravo.ui.fragment.forex;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tormetra.model.ForexChart.Currency;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.adapter.CurrencyDialogAdapter;
import com.tormetra.priravo.ui.custom.HorizontalDividerItemDecoration;
import com.tormetra.priravo.ui.interfaces.CurrencyDialogListener;

import java.util.List;

public class CurrencyDialogFragment extends DialogFragment implements CurrencyDialogListener {

  @BindView(R.id.recycler_view) public RecyclerView recyclerView;

  private Unbinder unbinder;

  public LinearLayoutManager layoutManager;
  /**
   * -1 means no preselected row, so no scroll happens.
   */
  public int initialPosition = -1;
  public CurrencyDialogAdapter adapter;
  public List<Currency> currencies;

  public CurrencyDialogListener listener;
  /**
   * Sent back unchanged as the third argument of each selection.
   */
  public int position;

  @Override public void onCurrencySelected(Currency currency, int selectedPosition, int position) {
    dismiss();
    // The incoming position argument is ignored; the stored field is sent instead.
    listener.onCurrencySelected(currency, selectedPosition, this.position);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance keeps the caller-set fields across configuration changes.
    setRetainInstance(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The no-title feature has to be requested before content is added, so it comes before
    // inflating.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().getAttributes().windowAnimations = R.style.CustomAnimations_Grow;
    View view = inflater.inflate(R.layout.fragment_currencty_dialog, container);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }

  @Override public void onResume() {

    Window window = getDialog().getWindow();
    Point size = new Point();
    Display display = window.getWindowManager().getDefaultDisplay();
    display.getSize(size);
    int width = size.x;

    // For a display width of 1080 px, the dialog becomes 972 px wide, with its height fitted to
    // content.
    window.setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
    window.setGravity(Gravity.CENTER);

    super.onResume();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(
        new HorizontalDividerItemDecoration(getContext(), R.drawable.line_divider2));

    adapter = new CurrencyDialogAdapter(getContext(), initialPosition, this);

    recyclerView.setAdapter(adapter);

    // currencies must already be set and non-null here, because its size is read on the next line.
    adapter.currencies = currencies;
    adapter.notifyItemRangeChanged(0, adapter.currencies.size());

    if (initialPosition != -1) {
      recyclerView.scrollToPosition(initialPosition);
    }
  }
}
