/*
 * Holds a parsed vacancy list; the field starts empty, so a reply without that key yields an empty
 * list rather than null.
 */
package com.tormetra.data.repository.jobs;

import java.util.ArrayList;
import java.util.List;

import org.priravo.jobportal.job.LatestJobVaccancy;

public class LatestJobVaccancyModel {

	public List<LatestJobVaccancy> jobVaccancy = new ArrayList<LatestJobVaccancy>();

	public List<LatestJobVaccancy> getJobVaccancy() {
		return jobVaccancy;
	}

	public void setJobVaccancy(List<LatestJobVaccancy> data) {
		this.jobVaccancy = data;
	}

}
