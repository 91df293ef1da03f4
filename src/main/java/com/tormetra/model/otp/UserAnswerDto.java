/*
 * Wraps a list of user answers so it can be passed around as one serializable object.
 */
package com.tormetra.model.otp;

import java.io.Serializable;
import java.util.List;

import org.priravo.trainingplatform.progress.model.UserAnswer;

public class UserAnswerDto implements Serializable {

    public List<UserAnswer> userAnswers;

    /**
     * Stores the caller's list as given, without copying it.
     */
    public UserAnswerDto(List<UserAnswer> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public List<UserAnswer> getUserAnswers() {
        return userAnswers;
    }


}
