/*
 * Reuses every JobVaccancy field and method unchanged and differs only in its @JobCollection path.
 */
package org.priravo.jobportal.job;

import java.io.Serializable;

import org.priravo.jobportal.helperClass.JobCollection;

@JobCollection("app/latest_job_vaccancy")
public class LatestJobVaccancy extends JobVaccancy implements Serializable {

}
