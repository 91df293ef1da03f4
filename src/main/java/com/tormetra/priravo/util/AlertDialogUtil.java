/*
 * Builds and shows two AlertDialogs that report the user's choice through AlertDialogCallback. The
 * yes/no dialog confirms with an empty string. The edit dialog hands its positive button to
 * QuestionInputClickListener, which checks the typed text before confirming. In both dialogs each
 * button calls the callback before dismissing, so the callback runs while the dialog is still on
 * screen.
 */
package com.tormetra.priravo.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.tormetra.priravo.R;

public class AlertDialogUtil {

    public static void showAlertDialog(
            Context context,
            String title,
            String msg,
            final AlertDialogCallback callback) {

        final AlertDialog.Builder alBuilder = new AlertDialog.Builder(context);

        alBuilder.setTitle(title);
        alBuilder.setMessage(msg);
        alBuilder.setIcon(R.drawable.ic_profile_pic);
        // Yes confirms with an empty string, since this dialog has no input.
        alBuilder.setPositiveButton(R.string.action_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                callback.onConfirm("");
                dialog.dismiss();
            }
        });

        alBuilder.setNegativeButton(R.string.action_no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                callback.onCancel();
                dialog.dismiss();
            }
        });

        // No OnCancelListener is set, so a dialog cancelled with back or an outside tap calls
        // neither callback.
        alBuilder.create().show();
    }

    /**
     * Shows a dialog with the given text in an input field. Submit confirms with the typed text
     * through QuestionInputClickListener, which keeps the dialog open while the text is invalid;
     * cancel calls onCancel.
     */
    public static void showEditQuestionAlertDialog(
            Context context,
            String title,
            String text,
            final AlertDialogCallback callback) {

        final AlertDialog.Builder alBuilder = new AlertDialog.Builder(context);

        final EditText editText = new EditText(context);
        editText.setText(text);
        // Moves the cursor to the end of the preset text; skipped for null, which has no length.
        if (text != null)
            editText.setSelection(text.length());

        alBuilder.setTitle(title);
        alBuilder.setView(editText);
        alBuilder.setIcon(R.drawable.ic_profile_pic);
        // Replaced after show() below, so an invalid text does not close the dialog.
        alBuilder.setPositiveButton(R.string.submit, null);
        alBuilder.setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                callback.onCancel();
                dialog.dismiss();
            }
        });

        AlertDialog dialog = alBuilder.create();
        dialog.show();
        // getButton yields the button only once the dialog is shown, so this must follow show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new QuestionInputClickListener(editText, context, callback, dialog));
    }

    /**
     * onConfirm gets the checked text from the edit dialog, or an empty string from the yes/no
     * dialog.
     */
    public interface AlertDialogCallback<T> {
        void onConfirm(String message);
        void onCancel();
    }
}
