/*
 * Runtime-visible annotation that tags a type with a collection path such as
 * "businesses/{businessesId}/job_profile"; it is empty when omitted.
 */
package org.priravo.jobportal.helperClass;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JobCollection {

    /**
     * The collection path.
     */
    String value() default "";
}
