/*
 * Click callback that hands back the clicked model and its list position.
 */
package com.tormetra.priravo.ui.interfaces;

import com.tormetra.model.BaseModel;

public interface ListItemClickListener {
    void onItemClick(BaseModel baseModel,int position);
}
