package com.tormetra.model;

import androidx.lifecycle.LifecycleOwner;
import java.util.List;
import org.priravo.jobportal.job.JobVaccancy;
import org.priravo.trainingplatform.course.model.CourseDTO;

/**
 * A block of a block screen: a titled group of posts shown in a layout ("list", "slider", ...), or a
 * notice, a course list or a vacancy list. position orders blocks from the server, priority orders
 * them on the screen (higher first).
 */
public class Block extends BaseModel {
    public String title;
    public String description;
    public String layout;
    public String viewMoreTitle;
    public String link;
    public boolean showViewMore;
    public int position;
    public int priority;
    public List<Post> data;
    public Notice notice;
    public List<CourseDTO> courses;
    public List<JobVaccancy> vacancies;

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

    @Override
    public int getPriority() {
        return priority;
    }

    public List<Post> getData() {
        return data;
    }

    public Notice getNotice() {
        return notice;
    }

    public List<CourseDTO> getCourses() {
        return courses;
    }

    public List<JobVaccancy> getVacancies() {
        return vacancies;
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

    public void setLink(String link) {
        this.link = link;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setData(List<Post> data) {
        this.data = data;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public void setCourses(List<CourseDTO> courses) {
        this.courses = courses;
    }

    public void setVacancies(List<JobVaccancy> vacancies) {
        this.vacancies = vacancies;
    }

    /**
     * The screen the block is shown on; set by the screen, never stored or sent.
     */
    public transient LifecycleOwner lifecycleOwner;

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

}
