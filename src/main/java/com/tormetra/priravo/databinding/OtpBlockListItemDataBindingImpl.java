/*
 * Binds a course's title and description to a list item. setCourse or invalidateAll raises a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and, when either
 * is set, writes the two strings into the text views. The image view is mapped and passed to the
 * superclass, but this binding writes nothing to it.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class OtpBlockListItemDataBindingImpl extends OtpBlockListItemDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The sponsor banner has an id but no bound expression, so it is found by id into slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSponsorBanner, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public OtpBlockListItemDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, title at 1, description at 2 and banner image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OtpBlockListItemDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                );
        // Only views located by binding tag have their tags cleared; the banner, found by id,
        // keeps its tag.
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the mask 0x3 below, forcing both text views to be
                // written.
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
    public void setCourse(org.priravo.trainingplatform.course.model.CourseDTO Course) {
        this.course = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a setCourse during this pass queues another pass.
            mDirtyFlags = 0;
        }
        java.lang.String courseTitle = null;
        java.lang.String courseDescription = null;
        org.priravo.trainingplatform.course.model.CourseDTO course = this.course;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null course writes null to both text views.
                if (course != null) {
                    courseTitle = course.getTitle();
                    courseDescription = course.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, courseDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, courseTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the course's returns false; a non-CourseDTO value for it throws at the
        // cast.
        if (BR.course == variableId) {
            setCourse((org.priravo.trainingplatform.course.model.CourseDTO) variable);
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
