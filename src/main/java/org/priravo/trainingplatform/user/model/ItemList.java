/*
 * Serializable bundle that pairs a course's name and description with its list of ItemDTO entries
 * and a list of per-user progress records. A fluent Builder fills one instance of it.
 */
package org.priravo.trainingplatform.user.model;

import java.io.Serializable;
import java.util.List;

import org.priravo.trainingplatform.item.model.ItemDTO;

public class ItemList implements Serializable {
    public String courseDescription;
    public String courseName;
    public List<ItemDTO> items;
    public List<UserItemProgress> userItemProgress;

    public static Builder builder() {
        return new Builder();
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseName() {
        return courseName;
    }

    public List<ItemDTO> getItems() {
        return items;
    }

    public List<UserItemProgress> getUserItemProgress() {
        return userItemProgress;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * The list is kept by reference as passed in, so later changes to the caller's list show
     * through here; null is stored as is.
     */
    public void setItems(List<ItemDTO> items) {
        this.items = items;
    }

    public void setUserItemProgress(List<UserItemProgress> userItemProgress) {
        this.userItemProgress = userItemProgress;
    }


    public static class Builder {
        /**
         * One ItemList is created per Builder, and build returns that same object, so reusing a
         * Builder after build keeps changing the earlier result.
         */
        public ItemList itemList = new ItemList();

        public ItemList build() {
            return itemList;
        }

        public Builder courseDescription(String courseDescription) {
            itemList.setCourseDescription(courseDescription);
            return this;
        }

        public Builder courseName(String courseName) {
            itemList.setCourseName(courseName);
            return this;
        }

        public Builder items(List<ItemDTO> items) {
            itemList.setItems(items);
            return this;
        }

        /**
         * Delegates to the setter, so the given list is stored without copying, just as with
         * items.
         */
        public Builder userItemProgress(List<UserItemProgress> userItemProgress) {
            itemList.setUserItemProgress(userItemProgress);
            return this;
        }
    }
}
