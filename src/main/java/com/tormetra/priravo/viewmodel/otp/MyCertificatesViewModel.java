package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.trainingplatform.certificate.Certificate;

/**
 * Holds the user's certificate list; null until a caller assigns it.
 */
public class MyCertificatesViewModel extends ViewModel {
    public LiveData<DataResource<List<Certificate>>> certificates=null;
}
