package com.tormetra.priravo.res;

import static org.junit.Assert.assertTrue;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormetra.priravo.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout inflates with the app's theme, and every data-binding layout binds through
 * DataBindingUtil: a layout that lacks a view its binding reads, or has it as another type,
 * fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            try {
                ViewDataBinding binding = null;
                try {
                    binding = DataBindingUtil.inflate(LayoutInflater.from(newActivity()), id, null, false);
                } catch (InflateException e) {
                    // a <merge /> root inflates only into a parent
                    if (!String.valueOf(e.getMessage()).contains("<merge />")) {
                        throw e;
                    }
                }
                if (binding != null) {
                    for (Field field : binding.getClass().getFields()) {
                        if (View.class.isAssignableFrom(field.getType()) && field.get(binding) == null) {
                            failures.add(name + ": no view for " + field.getName());
                        }
                    }
                    bound++;
                } else {
                    AppCompatActivity activity = newActivity();
                    LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), true);
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
        assertTrue("no data-binding layout bound", bound > 0);
    }

    /** A fresh activity for each inflation, as a layout's fragments may stand in another layout too. */
    private static AppCompatActivity newActivity() {
        return Robolectric.buildActivity(AppCompatActivity.class).create().get();
    }
}
