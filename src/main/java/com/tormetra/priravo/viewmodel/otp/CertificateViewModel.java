/*
 * Holds a LiveData of one certificate resource, which is assigned outside this class.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import org.priravo.trainingplatform.certificate.Certificate;

public class CertificateViewModel extends ViewModel {
    public LiveData<DataResource<Certificate>> certificateResource;
}
