/*
 * Post detail view that also plays an audio file, shows its title and hides the audio controls;
 * getContext is declared again from the base contract.
 */
package com.tormetra.priravo.ui.views;

import android.content.Context;

import java.io.File;

public interface AudioDetailView extends PostDetailView{
    void playAudioFile(File audioFile);
    void showAudioTitle(String title);
    void hideAudioControls();
    @Override
    Context getContext();
}
