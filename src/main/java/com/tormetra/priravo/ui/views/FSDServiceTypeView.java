/*
 * Loading-aware view that receives a list of service types to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.FSDServiceType;

import java.util.List;

public interface FSDServiceTypeView extends LoadDataView {
    void showServiceTypes(List<FSDServiceType> fsdServiceTypes);

}
