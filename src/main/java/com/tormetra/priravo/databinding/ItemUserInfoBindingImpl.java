/*
 * Shows a UserInfoModel as six text lines inside a scroll view: name, birthday, gender, original
 * location, work status and destined country. Each value that is not set shows a placeholder
 * string instead. setUserInfo or invalidateAll sets a dirty bit under the lock and requests a
 * rebind. executeBindings takes and clears the bits, reads every field, tests each for null (or
 * birthday for Long.MIN_VALUE) and writes all six texts together. Only a set birthday is turned
 * into text by DateUtils.formatDate.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class ItemUserInfoBindingImpl extends ItemUserInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The edit view and the view with id R.id.mini_player_placeholder_margin have ids but no bound
     * values; they are located by id into slots 7 and 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_info_edit, 7);
        sViewsWithIds.put(R.id.mini_player_placeholder_margin, 8);
    }
    // views
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView birthdayView;
    public final android.widget.TextView genderView;
    public final android.widget.TextView originalLocationView;
    public final android.widget.TextView workStatusView;
    public final android.widget.TextView destinedCountryView;

    public ItemUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 the scroll view, 1 to 6 the six bound text views in display order, 7 the
        // edit text view, and 8 the view handed to the parent as viewMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 7 go to the parent as viewMap and userInfoEdit and keep their tags; the
        // seven bound views below have their tags cleared.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.birthdayView = (android.widget.TextView) bindings[2];
        this.birthdayView.setTag(null);
        this.genderView = (android.widget.TextView) bindings[3];
        this.genderView.setTag(null);
        this.originalLocationView = (android.widget.TextView) bindings[4];
        this.originalLocationView.setTag(null);
        this.workStatusView = (android.widget.TextView) bindings[5];
        this.workStatusView.setTag(null);
        this.destinedCountryView = (android.widget.TextView) bindings[6];
        this.destinedCountryView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setUserInfo(com.tormetra.model.UserInfoModel UserInfo) {
        // The model, null allowed, is stored before bit 0x1 is set, so the pass queued by
        // requestRebind reads it.
        this.userInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; invalidateAll() sets 0x2 to rebind everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and zero the bits under the lock; a setUserInfo during the view updates keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormetra.model.UserInfoModel userInfo = this.userInfo;
        java.lang.String userInfoGender = null;
        java.lang.String userInfoName = null;
        java.lang.String birthdayFromInputDatabirthday = null;
        boolean userInfoNameJavaLangObjectNull = false;
        java.lang.String userInfoWorkStatus = null;
        boolean userInfoGenderJavaLangObjectNull = false;
        // Birthday is a primitive long and cannot be null, so it is compared with Long.MIN_VALUE
        // to choose the placeholder.
        long userInfoBirthday = 0;
        java.lang.String userInfoOriginalLocation = null;
        boolean userInfoBirthdayLongMINVALUE = false;
        boolean userInfoOriginalLocationJavaLangObjectNull = false;
        java.lang.String userInfoDestinedCountry = null;
        boolean userInfoDestinedCountryJavaLangObjectNull = false;
        boolean userInfoWorkStatusJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string field stays null, so those five lines show the
                // placeholder.
                if (userInfo != null) {
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                    // read userInfo.birthday
                    userInfoBirthday = userInfo.getBirthday();
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.workStatus
                    userInfoWorkStatus = userInfo.getWorkStatus();
                    // read userInfo.originalLocation
                    userInfoOriginalLocation = userInfo.getOriginalLocation();
                    // read userInfo.destinedCountry
                    userInfoDestinedCountry = userInfo.getDestinedCountry();
                }


                // read userInfo.name == null
                userInfoNameJavaLangObjectNull = (userInfoName) == null;
                // read userInfo.birthday == Long.MIN_VALUE
                userInfoBirthdayLongMINVALUE = (userInfoBirthday) == (Long.MIN_VALUE);
                // read userInfo.gender == null
                userInfoGenderJavaLangObjectNull = (userInfoGender) == null;
                // read userInfo.workStatus == null
                userInfoWorkStatusJavaLangObjectNull = (userInfoWorkStatus) == null;
                // read userInfo.originalLocation == null
                userInfoOriginalLocationJavaLangObjectNull = (userInfoOriginalLocation) == null;
                // read userInfo.destinedCountry == null
                userInfoDestinedCountryJavaLangObjectNull = (userInfoDestinedCountry) == null;

                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoNameJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Bit 0x4 marks a birthday other than Long.MIN_VALUE, and 0x8 marks the
                // placeholder case; the formatting step below runs only with 0x4.
                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoBirthdayLongMINVALUE) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoGenderJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoWorkStatusJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoOriginalLocationJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoDestinedCountryJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Example: a birthday of Long.MIN_VALUE sets 0x8 instead of 0x4, so formatDate is skipped
        // and the line shows R.string.value_not_set; any other value is formatted.
        if ((dirtyFlags & 0x4L) != 0) {
            // read com.tormetra.data.utils.DateUtils.formatDate(userInfo.birthday)
            birthdayFromInputDatabirthday = com.tormetra.data.utils.DateUtils.formatDate(userInfoBirthday);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each line shows its value, or R.string.value_not_set read from that view's own
            // resources when the value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userInfoNameJavaLangObjectNull?(nameView.getResources().getString(R.string.value_not_set)):userInfoName);
            // The birthday line uses the Long.MIN_VALUE test rather than a null test and otherwise
            // shows the formatted date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, userInfoBirthdayLongMINVALUE?(birthdayView.getResources().getString(R.string.value_not_set)):birthdayFromInputDatabirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderView, userInfoGenderJavaLangObjectNull?(genderView.getResources().getString(R.string.value_not_set)):userInfoGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalLocationView, userInfoOriginalLocationJavaLangObjectNull?(originalLocationView.getResources().getString(R.string.value_not_set)):userInfoOriginalLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workStatusView, userInfoWorkStatusJavaLangObjectNull?(workStatusView.getResources().getString(R.string.value_not_set)):userInfoWorkStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinedCountryView, userInfoDestinedCountryJavaLangObjectNull?(destinedCountryView.getResources().getString(R.string.value_not_set)):userInfoDestinedCountry);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone is enough, since every view update is guarded by mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only BR.userInfo is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.tormetra.model.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No local fields were registered, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
