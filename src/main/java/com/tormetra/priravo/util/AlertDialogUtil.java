package com.tormetra.priravo.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.tormetra.priravo.R;

public class AlertDialogUtil {

    /**
     * Shows a yes/no dialog. Yes calls onConfirm with an empty message, no calls onCancel, and
     * each dismisses the dialog after its callback. Callback must be non-null when a button is
     * clicked.
     */
    public static void showAlertDialog(
            Context context,
            String title,
            String msg,
            final AlertDialogCallback callback) {

        final AlertDialog.Builder alBuilder = new AlertDialog.Builder(context);

        alBuilder.setTitle(title);
        alBuilder.setMessage(msg);
        alBuilder.setIcon(R.drawable.ic_profile_pic);
        alBuilder.setPositiveButton(R.string.action_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Nothing is typed here, so the message is empty. QuestionInputClickListener sends
                // typed text through the same callback.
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

        alBuilder.create().show();
    }

    public interface AlertDialogCallback<T> {
        void onConfirm(String message);
        void onCancel();
    }
}
