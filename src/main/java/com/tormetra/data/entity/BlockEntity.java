/*
 * Holds one block of a back-end response as Gson fills it: each field takes the JSON key named in
 * its @SerializedName, and the getters and setters only read and write the fields. A key missing
 * from the JSON leaves its field at the Java default: null for the object and list fields, false
 * for showViewMore, and 0 for position and priority.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import org.priravo.jobportal.job.JobVaccancy;
import org.priravo.trainingplatform.course.model.CourseDTO;

/**
 * A block of posts (or a notice, courses or vacancies) as the back-end sends it.
 */
public class BlockEntity {

    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    /**
     * Layout name as sent; nothing here checks it against a fixed set.
     */
    @SerializedName("layout")
    public String layout;

    @SerializedName("view_more_title")
    public String viewMoreTitle;

    @SerializedName("link")
    public String link;

    /**
     * A primitive, so an absent or null show_view_more reads as false rather than null.
     */
    @SerializedName("show_view_more")
    public boolean showViewMore;

    /**
     * position and priority are ints, so either one missing from the JSON reads as 0 and can't be
     * told apart from a real 0.
     */
    @SerializedName("position")
    public int position;

    @SerializedName("priority")
    public int priority;

    /**
     * The block's posts, the same PostEntity type that DatabaseHelper.savePosts stores.
     */
    @SerializedName("data")
    public List<PostEntity> data;

    /**
     * notice, courses and vacancies are contents beside data; Gson fills each one only when its
     * key is present.
     */
    @SerializedName("notice")
    public NoticeEntity notice;

    @SerializedName("courses")
    public List<CourseDTO> courses;

    @SerializedName("vacancies")
    public List<JobVaccancy> vacancies;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLayout() {
        return layout;
    }

    public String getViewMoreTitle() {
        return viewMoreTitle;
    }

    public boolean isShowViewMore() {
        return showViewMore;
    }

    public String getLink() {
        return link;
    }

    public int getPosition() {
        return position;
    }

    public int getPriority() {
        return priority;
    }

    public List<PostEntity> getData() {
        return data;
    }

    public NoticeEntity getNotice() {
        return notice;
    }

    public List<CourseDTO> getCourses() {
        return courses;
    }

    public List<JobVaccancy> getVacancies() {
        return vacancies;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setViewMoreTitle(String viewMoreTitle) {
        this.viewMoreTitle = viewMoreTitle;
    }

    public void setShowViewMore(boolean showViewMore) {
        this.showViewMore = showViewMore;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setData(List<PostEntity> data) {
        this.data = data;
    }

    public void setNotice(NoticeEntity notice) {
        this.notice = notice;
    }

    public void setCourses(List<CourseDTO> courses) {
        this.courses = courses;
    }

    public void setVacancies(List<JobVaccancy> vacancies) {
        this.vacancies = vacancies;
    }
}
