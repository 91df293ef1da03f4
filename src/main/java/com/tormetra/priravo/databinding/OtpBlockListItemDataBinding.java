/*
 * Abstract binding for a course list item. It keeps the description, title and image views as
 * public final fields, holds the CourseDTO in a public field that getCourse returns, and leaves
 * setCourse to a subclass.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OtpBlockListItemDataBinding extends ViewDataBinding {
public final android.widget.TextView descriptionView;
public final android.widget.TextView titleView;
public final com.facebook.drawee.view.SimpleDraweeView imageView;
public org.priravo.trainingplatform.course.model.CourseDTO course;
    public OtpBlockListItemDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView descriptionView
        , android.widget.TextView titleView
        , com.facebook.drawee.view.SimpleDraweeView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public abstract void setCourse(org.priravo.trainingplatform.course.model.CourseDTO course);

    /**
     * Returns the field as last set, which is null before setCourse runs.
     */
    public org.priravo.trainingplatform.course.model.CourseDTO getCourse() {
        return course;
    }
}
