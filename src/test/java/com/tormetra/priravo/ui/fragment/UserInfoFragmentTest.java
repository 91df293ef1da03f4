/*
 * Calls UserInfoFragment.buildUserInfoModel on AppPreferences to turn stored onboarding answers
 * into a UserInfoModel. It then binds that model into item_user_info to check how unset values
 * read.
 */
package com.tormetra.priravo.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tormetra.data.utils.AppPreferences;
import com.tormetra.model.UserInfoModel;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.ItemUserInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user info the onboarding answers make, as the user info page shows it and the back-end gets it. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {

    @Test
    public void unansweredQuestionsShowAsNotSet() {
        Application app = AppHost.app();
        AppPreferences preferences = new AppPreferences(app);
        UserInfoModel model = UserInfoFragment.buildUserInfoModel(preferences, app);
        // With no birthday stored, the model carries Long.MIN_VALUE, and with no location, the
        // destined country is null.
        assertEquals(Long.valueOf(Long.MIN_VALUE), model.getBirthday());
        assertNull(model.getDestinedCountry());
        // Storing the "not decided yet" string as the location also gives a null country.
        preferences.preferences.edit().putString("location", app.getString(R.string.country_not_decided_yet)).commit();
        assertNull(UserInfoFragment.buildUserInfoModel(preferences, app).getDestinedCountry());

        ItemUserInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.item_user_info, null, false);
        binding.setUserInfo(model);
        binding.executePendingBindings();
        String notSet = app.getString(R.string.value_not_set);
        // The six answer rows are the first children of the root's first child, and each must read
        // value_not_set.
        ViewGroup rows = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
        for (int i = 0; i < 6; i++) {
            assertEquals(notSet, ((TextView) rows.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void answersGiveTheCountryTitleAndTheZoneName() {
        Application app = AppHost.app();
        AppPreferences preferences = new AppPreferences(app);
        // The location is stored as three comma-separated fields, and the country is the second.
        // original-district is an index into the zones array, and the birthday is in epoch
        // milliseconds, here one day.
        preferences.preferences.edit().putString("location", "2,मलेसिया,Malaysia").putInt("original-district", 2)
                .putLong("birthday", 86400000L).commit();
        UserInfoModel model = UserInfoFragment.buildUserInfoModel(preferences, app);
        assertEquals("मलेसिया", model.getDestinedCountry());
        assertEquals(app.getResources().getStringArray(R.array.zones)[2], model.getOriginalLocation());
        assertEquals(Long.valueOf(86400000L), model.getBirthday());
        // Nothing stores a name, so it stays null.
        assertNull(model.getName());
    }
}
