/*
 * Exposes a profile as LiveData, built from the EverestDB collection /users/~/profile_info and
 * cached in profileInfo. observeProfileInfo builds the mapped LiveData on the first call or when
 * refresh is true, and otherwise returns the cached instance. Each emission becomes a DataResource
 * that carries the source status and message.
 */
package com.tormetra.priravo.viewmodel.otp;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.Status;
import com.tormetra.model.UserProfileInfo;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;

public class UserProfileInfoViewModel extends AndroidViewModel {
    public LiveData<DataResource<UserProfileInfo>> profileInfo = null;

    public UserProfileInfoViewModel(Application application) {
        super(application);
    }

    public LiveData<DataResource<UserProfileInfo>> observeProfileInfo(LifecycleOwner lifecycleOwner, boolean refresh) {
        if (profileInfo == null || refresh) {
            // Detach the previous source before replacing it
            if (profileInfo != null && profileInfo.hasObservers()) {
                // Only observers registered with this lifecycleOwner are removed; any others stay
                // attached to the old LiveData.
                profileInfo.removeObservers(lifecycleOwner);
            }
            profileInfo = Transformations.map(EverestDB.getInstance().collection("/users/~/profile_info").liveData(), data -> {
                // When the status is not SUCCESS, data is null or no document matches, an empty
                // UserProfileInfo is emitted in place of a loaded one.
                UserProfileInfo userProfileInfo = new UserProfileInfo();
                if (data.status == Status.SUCCESS && data.data != null) {
                    for (DocumentSnapshot document: data.data) {
                        // The segment after the last slash must equal profile exactly; the first
                        // matching document wins.
                        if (document.path.substring(document.path.lastIndexOf('/') + 1).equals("profile")) {
                            userProfileInfo = document.toObject(UserProfileInfo.class);
                            break;
                        }
                    }
                }
                // DataStatus.valueOf throws IllegalArgumentException if a Status name has no
                // DataStatus constant of the same name.
                return new DataResource<UserProfileInfo>(DataStatus.valueOf(data.status.name()), userProfileInfo, data.message);
            });
        }
        return profileInfo;
    }
}
