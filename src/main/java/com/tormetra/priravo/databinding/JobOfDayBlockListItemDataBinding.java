/*
 * Declares the views and the job vacancy variable for one job row. Five text views are stored:
 * title, post, date, age and location. setJobVacancy is left to a subclass, and getJobVacancy
 * returns the stored value.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class JobOfDayBlockListItemDataBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView postView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView ageView;
    public final android.widget.TextView locationView;

    public org.priravo.jobportal.job.JobVaccancy jobVacancy;

    /**
     * Of the twelve views passed in layout order, only the last five are assigned to fields.
     */
    public JobOfDayBlockListItemDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView advertisementNo, android.widget.TextView ageIcon, android.widget.TextView ageTitle, android.widget.TextView dateIcon, android.widget.TextView dateTitle, android.widget.TextView linkIcon, android.widget.TextView titleView
        , android.widget.TextView postView, android.widget.TextView dateView, android.widget.TextView ageView
        , android.widget.TextView locationView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.postView = postView;
        this.dateView = dateView;
        this.ageView = ageView;
        this.locationView = locationView;
    }

    public abstract void setJobVacancy(org.priravo.jobportal.job.JobVaccancy jobVacancy);

    /**
     * Returns the jobVacancy field, which stays null until something assigns it.
     */
    public org.priravo.jobportal.job.JobVaccancy getJobVacancy() {
        return jobVacancy;
    }

}
