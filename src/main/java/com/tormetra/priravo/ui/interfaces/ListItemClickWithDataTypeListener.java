/*
 * Click callbacks that pass the model, its position and an integer data type; the second also
 * takes a string type.
 */
package com.tormetra.priravo.ui.interfaces;

import com.tormetra.model.BaseModel;

public interface ListItemClickWithDataTypeListener {
    void onItemClickWithDataType(BaseModel baseModel,int position,int dataType);

    void onTypedItemClick(String type,BaseModel baseModel,int position,int dataType);
}
