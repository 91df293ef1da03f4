/*
 * Read access to the request's UserProfile message, with hasProfile telling whether that field is
 * set.
 */
package com.norvofen.account.io;

import com.norvofen.everestbackend.account.UserProfile;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateUserProfileRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasProfile();

    UserProfile getProfile();
}
