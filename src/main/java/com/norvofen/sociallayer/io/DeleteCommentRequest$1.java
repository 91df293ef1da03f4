/*
 * Fills a table, once at class initialization, mapping each GeneratedMessageLite.MethodToInvoke
 * ordinal to a case number from 1 to 8. Every store is guarded separately, so a constant absent
 * from the runtime library only leaves its own slot at 0. The other entries still fill.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.GeneratedMessageLite;

public class DeleteCommentRequest$1 {
  /**
   * Has one slot per MethodToInvoke constant, indexed by ordinal. DeleteCommentRequest.Builder has
   * a constructor that takes this type as an ignored marker argument.
   */
  public static final int[] methodToInvokeOrdinals;

  static {
    int[] ordinals;
    methodToInvokeOrdinals = ordinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    try {
      ordinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
  }
}
