package com.tormetra.priravo.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.graphics.Rect;
import android.widget.FrameLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.norvofen.library.UIUtils;

import java.util.Locale;

public class Utils {

    /**
     * Uses the system display density and truncates, e.g. 5 dp at density 1.5 gives 7.5, returned
     * as 7 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Maps a gender label in the "np" locale back to its lowercase English string. Any other
     * input, including an English label, gives "". A null gender throws NullPointerException.
     */
    public static String toEnglishGender(String gender, Context context){
        if (gender.equals(getLocalizedString(context, new Locale("np"), R.string.gender_male))){
            return getLocalizedString(context, new Locale("en"), R.string.gender_male).toLowerCase();
        }else if (gender.equals(getLocalizedString(context, new Locale("np"), R.string.gender_female))){
            return getLocalizedString(context, new Locale("en"), R.string.gender_female).toLowerCase();
        }else if (gender.equals(getLocalizedString(context, new Locale("np"), R.string.gender_other))){
            return getLocalizedString(context, new Locale("en"), R.string.gender_other).toLowerCase();
        }else {
            return "";
        }
    }

    public static String getLocalizedString(Context context, Locale desiredLocale, int resId) {
        Configuration conf = context.getResources().getConfiguration();
        // Works on a copy so the caller's context keeps its own locale.
        conf = new Configuration(conf);
        conf.setLocale(desiredLocale);
        // A separate context makes this one lookup follow the requested locale.
        Context localizedContext = context.createConfigurationContext(conf);
        return localizedContext.getResources().getString(resId);
    }

    /**
     * Shows the image at full screen size in a dialog with a transparent window that closes on an
     * outside touch.
     */
    public static void showImageDialog(Context context, String imgUrl){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogView = inflater.inflate(R.layout.dialog_image_layout, null);

        SimpleDraweeView drawee = (SimpleDraweeView) dialogView.findViewById(R.id.imgView);
        // Sizes the image view to the whole screen width and height.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(UIUtils.getScreenWidth(context), UIUtils.getScreenHeight(context));
        drawee.setLayoutParams(frameLayoutParams);
        drawee.setImageURI(imgUrl);
        builder.setView(dialogView);

        final Dialog alertDialog=  builder.create();

        // Transparent window background so only the image shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * Leaves room under the last row of a list, so the mini player that peeks over the bottom of
     * the screen does not hide it. The height comes from a dimension resource.
     */
    public static class BottomOffsetDecoration extends RecyclerView.ItemDecoration {
        private final int bottomOffset;

        public BottomOffsetDecoration(Context context, @DimenRes int bottomOffsetResId) {
            this.bottomOffset = context.getResources().getDimensionPixelSize(bottomOffsetResId);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
                outRect.set(0, 0, 0, bottomOffset);
            }
        }
    }
}
