/*
 * A spinner whose tap opens a multi-choice dialog over items, and whose single displayed row is a
 * comma-joined summary of the checked items, or a fallback string when none are checked. Two
 * parallel flag arrays are kept: selected is edited live by the dialog, committedSelected holds
 * the last applied choice. Apply copies selected into committedSelected and reports indices, then
 * strings, to the listener; Close or cancel restores selected from committedSelected and restores
 * the summary saved when the dialog opened. setItems must come before any other call, since it
 * allocates both arrays, and every setSelection form updates both arrays together.
 */
package com.tormetra.priravo.ui.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.tormetra.priravo.R;

import app.helpers.CommonHelper;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class MultiSelectionSpinner extends AppCompatSpinner implements
        DialogInterface.OnMultiChoiceClickListener {
    public String[] items = null;
    /**
     * Index-aligned with items; the same array is handed to the dialog to pre-check rows, and
     * onClick writes each tick back into it.
     */
    public boolean[] selected = null;

    /**
     * Summary captured as the dialog opens and restored if the user leaves without applying.
     */
    public String savedSummary = null;
    /**
     * Once setItems has run it holds exactly one entry, the summary, which the spinner shows as
     * its row.
     */
    public ArrayAdapter<String> displayAdapter;
    public boolean[] committedSelected = null;

    /**
     * Called only on Apply and not null-checked there, so it must be set before the dialog can be
     * applied.
     */
    public OnMultipleItemsSelectedListener listener;

    public MultiSelectionSpinner(Context context) {
        super(context, null, R.attr.spinnerStyle, -1);
        displayAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item);
        // super is called directly because this class's own setAdapter throws.
        super.setAdapter(displayAdapter);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.spinnerStyle, -1);
        displayAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item);
        super.setAdapter(displayAdapter);
    }

    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the live selected array, so while a dialog is open it includes unapplied ticks; Apply
     * calls it right after committing, when both arrays agree.
     */
    public List<String> getSelectedStrings() {
        List<String> selection = new LinkedList<>();
        for (int i = 0; i < items.length; ++i) {
            if (selected[i]) {
                selection.add(items[i]);
            }
        }
        return selection;
    }

    public List<Integer> getSelectedIndices() {
        List<Integer> selection = new LinkedList<>();
        for (int i = 0; i < items.length; ++i) {
            if (selected[i]) {
                selection.add(i);
            }
        }
        return selection;
    }

    /**
     * Example: items {A, B, C} with B and C checked give "B, C"; with nothing checked the
     * fsd_all_service_types string is returned.
     */
    public final String buildSelectedText() {
        StringBuilder builder = new StringBuilder();
        boolean appended = false;
        for (int i = 0; i < items.length; ++i) {
            if (selected[i]) {
                if (appended) builder.append(", ");
                builder.append(items[i]);
                appended = true;
            }
        }
        return TextUtils.isEmpty(builder.toString()) ? getContext().getString(R.string.fsd_all_service_types) : builder.toString();
    }

    /**
     * Gives the same text as buildSelectedText; performClick uses it to capture savedSummary.
     */
    public String getSelectedItemsAsString() {
        StringBuilder stringBuilder = new StringBuilder();

        boolean appended = false;
        for (int i = 0; i < items.length; i++) {
            if (selected[i]) {
                if (appended) stringBuilder.append(", ");
                stringBuilder.append(items[i]);
                appended = true;
            }
        }

        return TextUtils.isEmpty(stringBuilder.toString()) ? getContext().getString(R.string.fsd_all_service_types) : stringBuilder.toString();
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Each tick rebuilds the summary at once, so the spinner text follows the dialog before
        // Apply; a which beyond selected, or no items set yet, throws.
        if (selected != null && which < selected.length) {
            selected[which] = isChecked;

            displayAdapter.clear();
            displayAdapter.add(buildSelectedText());
        } else {
            throw new IllegalArgumentException(
                    "Argument 'which' is out of bounds.");
        }
    }

    /**
     * Builds a fresh dialog on each tap; returning true without calling super marks the click
     * handled, so the spinner's own dropdown never opens.
     */
    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getContext(), R.style.Theme_AppTheme_Dialog_Alert);
        builder.setTitle(R.string.fsd_select_service_type);
        builder.setMultiChoiceItems(items, selected, this);
        builder.setCancelable(true);
        // Captured before any tick, while selected still matches the last applied or set choice.
        savedSummary = getSelectedItemsAsString();
        builder.setPositiveButton(R.string.apply,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Commits the live ticks; the listener then receives both forms of the
                        // same selection.
                        System.arraycopy(selected, 0, committedSelected, 0, selected.length);
                        listener.onIndicesSelected(getSelectedIndices());
                        listener.onItemsSelected(getSelectedStrings());
                    }
                });
        builder.setNegativeButton(R.string.close,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        displayAdapter.clear();
                        displayAdapter.add(savedSummary);
                        // Drops unapplied ticks so the next dialog opens on the committed choice.
                        System.arraycopy(committedSelected, 0, selected, 0, committedSelected.length);
                    }
                });
        // Back or a tap outside the dialog, allowed by setCancelable(true), takes the same restore
        // path as Close.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                displayAdapter.clear();
                displayAdapter.add(savedSummary);
                System.arraycopy(committedSelected, 0, selected, 0, committedSelected.length);
            }
        });
        builder.create().show();
        return true;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // Refusing other adapters keeps the one-row summary adapter in place.
        throw new RuntimeException("setAdapter is not supported by MultiSelectSpinner.");
    }

    public void setItems(String[] items) {
        this.items = items;
        // New boolean arrays start all false, so after this nothing is checked and the summary
        // shows the fallback text.
        selected = new boolean[this.items.length];
        committedSelected = new boolean[this.items.length];
        displayAdapter.clear();
        displayAdapter.add(buildSelectedText());
        Arrays.fill(selected, false);
    }

    public void setItems(List<String> items) {
        // The list is copied into an array, after which the steps match the array form.
        this.items = items.toArray(new String[items.size()]);
        selected = new boolean[this.items.length];
        committedSelected = new boolean[this.items.length];
        displayAdapter.clear();
        displayAdapter.add(buildSelectedText());
        Arrays.fill(selected, false);
    }

    /**
     * Matches by equals against every item, so unknown names are ignored and a name present twice
     * in items checks both. Example: items {A, B, A} with selection {A} checks indices 0 and 2.
     */
    public void setSelection(String[] selection) {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
            committedSelected[i] = false;
        }
        for (String sel : selection) {
            for (int j = 0; j < items.length; ++j) {
                if (items[j].equals(sel)) {
                    selected[j] = true;
                    committedSelected[j] = true;
                }
            }
        }
        displayAdapter.clear();
        displayAdapter.add(buildSelectedText());
    }

    public void setSelection(List<String> selection) {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
            committedSelected[i] = false;
        }

        for (String sel : selection) {
            for (int j = 0; j < items.length; ++j) {
                if (items[j].equals(sel)) {
                    selected[j] = true;
                    committedSelected[j] = true;
                }
            }
        }

        displayAdapter.clear();
        displayAdapter.add(buildSelectedText());
    }

    /**
     * Replaces the spinner's own position setter: it checks exactly one item. Both arrays are
     * cleared before the bounds check, so an out-of-range index throws with the previous selection
     * already wiped.
     */
    @Override
    public void setSelection(int index) {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
            committedSelected[i] = false;
        }
        if (index < 0 || index >= selected.length) {
            throw new IllegalArgumentException(CommonHelper.concatIntSuffixPlain("Index ", index, " is out of bounds."));
        } else {
            selected[index] = true;
            committedSelected[index] = true;
        }

        displayAdapter.clear();
        displayAdapter.add(buildSelectedText());
    }

    /**
     * Indices are checked one at a time, so a bad index throws after earlier valid ones are set
     * and before the summary is rebuilt.
     */
    public void setSelection(Integer[] selectedIndicies) {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
            committedSelected[i] = false;
        }
        for (int index : selectedIndicies) {
            if (index < 0 || index >= selected.length) {
                throw new IllegalArgumentException(CommonHelper.concatIntSuffixPlain("Index ", index, " is out of bounds."));
            } else {
                selected[index] = true;
                committedSelected[index] = true;
            }
        }

        displayAdapter.clear();
        displayAdapter.add(buildSelectedText());
    }

    /**
     * On Apply, onIndicesSelected is called first and then onItemsSelected, both describing the
     * same selection.
     */
    public interface OnMultipleItemsSelectedListener {
        void onIndicesSelected(List<Integer> selectedIndices);

        void onItemsSelected(List<String> selectedStrings);
    }
}
