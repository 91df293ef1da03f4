/*
 * Checks the text typed into a dialog's EditText when the dialog's button is clicked. It confirms
 * and dismisses only once the trimmed text has at least six characters. A failed check sets an
 * error on the field and leaves the dialog open.
 */
package com.tormetra.priravo.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.tormetra.priravo.R;

public final class QuestionInputClickListener implements View.OnClickListener {

	public final EditText editText;
	public final Context context;
    public final AlertDialogUtil.AlertDialogCallback callback;
	public final AlertDialog dialog;

	public QuestionInputClickListener(EditText editText, Context context, AlertDialogUtil.AlertDialogCallback callback, AlertDialog dialog) {
		this.editText = editText;
		this.context = context;
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Trimmed first, so surrounding spaces neither pass the empty check nor count toward the
		// minimum: "  abc  " has length 3 and is rejected.
		String message = editText.getText().toString().trim();

		if (TextUtils.isEmpty(message)) {
			editText.setError(context.getString(R.string.error_question_empty));
		} else if (message.length() < 6) {
			editText.setError(context.getString(R.string.error_question_min_length));
		} else {
            callback.onConfirm(message);
            dialog.dismiss();
        }
	}
}
