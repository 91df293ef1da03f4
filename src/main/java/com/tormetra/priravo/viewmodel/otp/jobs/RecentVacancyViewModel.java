/*
 * Exposes recent job vacancies as LiveData from the EverestDB collection app/latest_job_vaccancy.
 * latestVacancies stays null until loadLatestVacancies runs, so observers must attach after that
 * call.
 */
package com.tormetra.priravo.viewmodel.otp.jobs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.jobportal.job.LatestJobVaccancy;

public class RecentVacancyViewModel extends ViewModel {
    public LiveData<DataResource<List<LatestJobVaccancy>>> latestVacancies;

    public void loadLatestVacancies() {
        // Each call replaces the field, and observers of the previous LiveData are not moved over
        // to the new one.
        latestVacancies = EverestDBDataStore.observeCollection("app/latest_job_vaccancy", LatestJobVaccancy.class);
    }
}
