/*
 * Binds one job vacancy to a list-item layout. setJobVacancy or invalidateAll raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads
 * position, skill level, salary and employer from the vacancy, and writes five strings into the
 * inherited text views. The constructor maps the inflated views, registers the binding on the root
 * and marks everything dirty, so the first pass fills every view.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.util.CurrencyFormatter;

import app.helpers.CommonHelper;

public class JobOfDayBlockListItemDataBindingImpl extends JobOfDayBlockListItemDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views that have an id but no bound expression into binding-array slots 6 to 12; slots 0
     * to 5 are found through the layout's binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.lblQualification, 7);
        sViewsWithIds.put(R.id.lblQualificationDot, 8);
        sViewsWithIds.put(R.id.lblEstimatedSalary, 9);
        sViewsWithIds.put(R.id.lblEstimatedSalaryDot, 10);
        sViewsWithIds.put(R.id.lblLocation, 11);
        sViewsWithIds.put(R.id.lblLocationDot, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 marks every flag dirty until invalidateAll() runs. Flag 0x1 is jobVacancy and 0x2 is invalidate-all.
     */
    public long mDirtyFlags = -1L;
    public JobOfDayBlockListItemDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the binding array, one slot per mapped view, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private JobOfDayBlockListItemDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views; the id-only views in
        // slots 6 to 12 keep theirs.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.postView.setTag(null);
        this.dateView.setTag(null);
        this.ageView.setTag(null);
        this.locationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass with the invalidate-all bit, so every view is written even if
        // no vacancy is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1, which is harmless because 0x2
                // is included in every mask below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public void setJobVacancy(org.priravo.jobportal.job.JobVaccancy JobVacancy) {
        // The field is written before the bit is raised, so a pass that sees 0x1 also sees the new
        // vacancy.
        this.jobVacancy = JobVacancy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jobVacancy);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running during this pass raises its bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double jobVacancySalaryAmount = 0.0;
        java.lang.String jobVacancySalaryCurrency = null;
        java.lang.String jobVacancyPositionName = null;
        org.priravo.jobportal.job.Salary jobVacancySalary = null;
        org.priravo.jobportal.job.Employer jobVacancyEmployer = null;
        java.lang.String jobVacancyEmployerLocation = null;
        java.lang.String jobVacancySkillLevel = null;
        // formatted amount followed by the currency
        java.lang.String formattedSalary = null;
        java.lang.String jobVacancyEmployerName = null;
        org.priravo.jobportal.job.JobVaccancy jobVacancy = this.jobVacancy;

        // With neither the vacancy bit nor the invalidate-all bit set, the views keep their
        // current text.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null vacancy leaves every string null, so all five views are written with null.
            if (jobVacancy != null) {
                jobVacancyPositionName = jobVacancy.getPositionName();
                jobVacancySkillLevel = jobVacancy.getSkillLevel();
                jobVacancySalary = jobVacancy.getSalary();
                jobVacancyEmployer = jobVacancy.getEmployer();
            }

                // These checks sit outside the vacancy check but hold because salary and employer
                // start null; a missing salary leaves amount 0.0 and currency null.
                if (jobVacancySalary != null) {
                    jobVacancySalaryCurrency = jobVacancySalary.getCurrency();
                    jobVacancySalaryAmount = jobVacancySalary.getAmount();
                }

                if (jobVacancyEmployer != null) {
                    jobVacancyEmployerLocation = jobVacancyEmployer.getLocation();
                    jobVacancyEmployerName = jobVacancyEmployer.getName();
                }

                // Example: amount 2500.0 with currency EUR gives formatCurrency(2500.0, false),
                // then a space, then EUR; without a salary the amount is still formatted, as 0.0.
                formattedSalary = CommonHelper.concatStrings(CommonHelper.concatStrings(CurrencyFormatter.formatCurrency(jobVacancySalaryAmount, false), " "), jobVacancySalaryCurrency);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Targets as written: employer name to titleView, salary to postView, employer
            // location to dateView, skill level to ageView and position name to locationView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, jobVacancyEmployerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postView, formattedSalary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, jobVacancyEmployerLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, jobVacancySkillLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, jobVacancyPositionName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): jobVacancy
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a value of the wrong type for this id throws at the
        // cast.
        if (BR.jobVacancy == variableId) {
            setJobVacancy((org.priravo.jobportal.job.JobVaccancy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
