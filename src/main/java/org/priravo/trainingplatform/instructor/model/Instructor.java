/*
 * Instructor data model holding a name and an image on top of Model. Its getters substitute
 * defaults for null fields, while equals and hashCode compare the raw fields together with the
 * Model part.
 */
package org.priravo.trainingplatform.instructor.model;

import java.io.Serializable;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.priravo.trainingplatform.helperClasses.ImageResource;
import org.priravo.trainingplatform.helperClasses.Model;

@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Instructor extends Model implements Serializable {

    public String name;
    public ImageResource imageResource;

    /**
     * Builds a new zero-sized placeholder on every call while no image is set; the placeholder is
     * not stored, so the field stays null.
     */
    public ImageResource getImageResource() {
        // empty placeholder image when none is set
        if (imageResource == null)
            return ImageResource.builder().image("http://").height(0D).width(0D).build();
        return imageResource;
    }

    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Instructor))
            return false;
        if (!super.equals(o))
            return false;
        Instructor instructor = (Instructor) o;
        // Compares the fields rather than the getters, so a null name and an empty name are
        // unequal even though getName returns "" for both.
        return Objects.equals(name, instructor.name)
                && Objects.equals(imageResource, instructor.imageResource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), name, imageResource);
    }
}
