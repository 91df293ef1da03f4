package org.priravo.jobportal.job;

import java.io.Serializable;

/**
 * A training course linked from a job profile: its name, image, the path of the course document
 * and the key that opens it.
 */
public class RelatedCourse implements Serializable {
    public String key;
    public String name;
    public String image;
    public String courseRef;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCourseRef() {
        return courseRef;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCourseRef(String courseRef) {
        this.courseRef = courseRef;
    }
}
