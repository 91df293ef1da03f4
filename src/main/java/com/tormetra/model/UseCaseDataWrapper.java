/*
 * Wraps one UseCaseData reference, set in the constructor and replaceable later. The reference is
 * stored as given, with no null check.
 */
package com.tormetra.model;

import com.tormetra.interactor.UseCaseData;

public class UseCaseDataWrapper {

    public UseCaseData useCaseData;

    public UseCaseDataWrapper(UseCaseData useCaseData) {
        this.useCaseData = useCaseData;
    }

    public UseCaseData getUseCaseData() {
        return useCaseData;
    }

    public void setUseCaseData(UseCaseData useCaseData) {
        this.useCaseData = useCaseData;
    }
}
