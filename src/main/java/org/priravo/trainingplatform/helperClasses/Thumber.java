/*
 * Builds resized thumbnail URLs through a Thumbor client created once at class load from the
 * thumbor_host and encryption_key settings.
 */
package org.priravo.trainingplatform.helperClasses;

import com.squareup.pollexor.Thumbor;

public class Thumber {

    public static Thumbor thumbor  = Thumbor.create(OTPAPIProperties.getInstance().getProperties("thumbor_host"),OTPAPIProperties.getInstance().getProperties("encryption_key"));

    public static String getThumberImage(String imageUrl,int width,int height){
        return thumbor.buildImage(imageUrl).resize(width,height).smart().toUrl();
    }

}
