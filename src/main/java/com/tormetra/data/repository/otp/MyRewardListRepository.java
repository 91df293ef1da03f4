/*
 * Reduces the store's reward list for one user to the rewards whose coupon is REDEEMED, and wraps
 * the result in a DataResource as LiveData.
 */
package com.tormetra.data.repository.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.datasource.otp.OTPDataStore;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.priravo.trainingplatform.reward.model.Coupon;
import org.priravo.trainingplatform.reward.model.UserReward;

@Singleton
public class MyRewardListRepository {

    @Inject
    public OTPDataStore dataStore;

    @Inject
    public MyRewardListRepository() {
    }

    public LiveData<DataResource<List<UserReward>>> getRewards(String userId) {
        // The cast requires the injected store to be the narrower store type named in it, or it
        // throws ClassCastException. The filter reruns for every value the source emits.
        return Transformations.map(((EverestDBDataStore) dataStore).getUserRewards(userId),
                dataResource -> {
                    if (dataResource != null) {
                        // When no data is present, the store's status and message pass through and
                        // no filtering is done.
                        if (dataResource.data == null) {
                            return new DataResource<>(dataResource.status, null, dataResource.message);
                        }
                        // Example: three rewards whose coupon statuses are REDEEMED, null and some
                        // other value give a one-element list that holds the first reward.
                        List<UserReward> redeemedCoupons = new ArrayList<>();
                        for (UserReward item : dataResource.data) {
                            if (item.getCoupon().getStatus() != null &&
                                    item.getCoupon().getStatus() == Coupon.Status.REDEEMED) {
                                redeemedCoupons.add(item);
                            }
                        }
                        // Data that holds no redeemed coupon is reported as ERROR with no data,
                        // not as an empty success.
                        if (redeemedCoupons.size() == 0) {
                            return new DataResource<>(DataStatus.ERROR, null, "");
                        }
                        return new DataResource<>(dataResource.status, redeemedCoupons, dataResource.message);
                    } else {
                        // A null source value is passed on as null.
                        return null;
                    }
                }
        );
    }
}
