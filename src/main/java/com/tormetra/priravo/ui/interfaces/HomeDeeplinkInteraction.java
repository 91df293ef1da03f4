/*
 * Adds to the deeplink callback a notice that a home screen model was opened at a position.
 */
package com.tormetra.priravo.ui.interfaces;

import com.tormetra.model.ScreenModel;

public interface HomeDeeplinkInteraction extends DeeplinkInteraction {

    void onHomeScreenOpen(ScreenModel screenModel, int position);

}
