package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.MyCertificateListRepository;
import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.trainingplatform.certificate.Certificate;

/**
 * Holds the user's certificate list; null until a caller assigns it.
 */
public class MyCertificatesViewModel extends ViewModel {
    public LiveData<DataResource<List<Certificate>>> certificates=null;

    /**
     * Reuses the kept list unless none exists yet or invalidate is set; the owner's observers
     * leave the old one first.
     */
    public LiveData<DataResource<List<Certificate>>> loadData(String path, MyCertificateListRepository repository,
                                                             boolean invalidate, LifecycleOwner owner) {
        if (certificates == null || invalidate) {
            if (certificates != null && certificates.hasObservers()) {
                certificates.removeObservers(owner);
            }
            // repository.dataStore must be an EverestDBDataStore, or this cast throws.
            certificates = ((EverestDBDataStore) repository.dataStore).getCertificate(path);
        }
        return certificates;
    }
}
