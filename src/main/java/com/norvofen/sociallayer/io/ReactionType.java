/*
 * Names the reaction kinds by the int number held in ReactionDetail.reactionType; NONE is 0, the
 * unset value.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.Internal;

public enum ReactionType
    implements Internal.EnumLite {
  NONE(0),
  LIKE(1),
  DISLIKE(2),
  COMMENT(3),
  UNLIKE(4),
  UNDISLIKE(5),
  VIEW(6),
  SPAM(7),

  UNRECOGNIZED(-1),
  ;

  public final int value;

  private ReactionType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

}
