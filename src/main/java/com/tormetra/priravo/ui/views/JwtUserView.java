/*
 * Loading-aware view that receives a user with an integer stateOrZip value, or an error message.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.JwtUser;

public interface JwtUserView extends LoadDataView {
    void showUser(JwtUser jwtUser, int stateOrZip);
    void showUserError(String userMessage);
}
