/*
 * Carries a comment-deletion request: two id strings, a numeric status, a reason and an optional
 * nested AccountInfo. writeTo and getSerializedSize cover fields 1 to 5 in the same order and omit
 * defaults: empty strings, a status equal to APPROVED's number 0, and a null accountInfo.
 * dynamicMethod serves the runtime's operations. When parsing, it reads the status as a raw enum
 * number and merges repeated AccountInfo occurrences. Builders and the parser all derive from the
 * immutable defaultInstance set up in the static block.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteCommentRequest extends
  GeneratedMessageLite<DeleteCommentRequest, DeleteCommentRequest.Builder> implements
  DeleteCommentRequestOrBuilder {

  public static final DeleteCommentRequest defaultInstance;
  public static volatile Parser<DeleteCommentRequest> parser;
  public String commentId_ = "";
  public String postId_ = "";
  /**
   * Stored as the wire number rather than a Status constant, so numbers outside Status survive a
   * parse and re-encode unchanged.
   */
  public int status_;
  public String reason_ = "";
  /**
   * Null means field 5 is absent. writeTo and getSerializedSize emit it only when non-null.
   */
  public AccountInfo accountInfo;

  static {
    defaultInstance = new DeleteCommentRequest();
    defaultInstance.makeImmutable();
  }

  @Override
  public void writeTo(
    CodedOutputStream output) throws IOException {
    if (!this.commentId_.isEmpty()) {
      output.writeString(1, this.commentId_);
    }
    if (!this.postId_.isEmpty()) {
      output.writeString(2, this.postId_);
    }

    // Status 0 (APPROVED) is the proto3 default and is never written, so a decoded request with no
    // field 3 reads back as 0.
    if (this.status_ != Status.APPROVED.number) {
      output.writeEnum(3, this.status_);
    }

    if (!this.reason_.isEmpty()) {
      output.writeString(4, this.reason_);
    }
    if (this.accountInfo != null) {
      AccountInfo message = this.accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : this.accountInfo;
      output.writeMessage(5, message);
    }

  }

  @Override
  public int getSerializedSize() {
    // The value -1 means no size is cached yet. The first full computation is stored, so fields
    // must stay fixed afterwards.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!this.commentId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, this.commentId_);
    }

    if (!this.postId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, this.postId_);
    }

    // For status_ = 2 (BLOCKED) this adds 1 tag byte + 1 varint byte = 2.
    if (this.status_ != Status.APPROVED.number) {
      size += CodedOutputStream.computeEnumSize(3, this.status_);
    }

    if (!this.reason_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, this.reason_);
    }

    if (this.accountInfo != null) {
      AccountInfo message = this.accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : this.accountInfo;
      // This adds the tag, a length prefix and the nested AccountInfo's own serialized size.
      size += CodedOutputStream.computeMessageSize(5, message);
    }

    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final Object dynamicMethod(
    GeneratedMessageLite.MethodToInvoke method,
    Object arg1,
    Object arg2) {
    // Declared before the switch so the field-5 parsing branch can reuse it across loop
    // iterations.
    AccountInfo.Builder builder = null;

    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new DeleteCommentRequest();
      case IS_INITIALIZED:
        return defaultInstance;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder(null);
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
        DeleteCommentRequest otherProto = (DeleteCommentRequest) arg2;
        this.commentId_ = visitor.visitString(this.commentId_.isEmpty() ^ true, this.commentId_, otherProto.commentId_.isEmpty() ^ true, otherProto.commentId_);
        this.postId_ = visitor.visitString(this.postId_.isEmpty() ^ true, this.postId_, otherProto.postId_.isEmpty() ^ true, otherProto.postId_);
        // An int field counts as set only when it is non-zero, matching the rule in writeTo.
        this.status_ = visitor.visitInt(this.status_ != 0, this.status_, otherProto.status_ != 0, otherProto.status_);
        this.reason_ = visitor.visitString(this.reason_.isEmpty() ^ true, this.reason_, otherProto.reason_.isEmpty() ^ true, otherProto.reason_);
        // visitMessage receives both nullable references and settles how the nested accountInfo
        // values combine.
        this.accountInfo = visitor.visitMessage(this.accountInfo, otherProto.accountInfo);
        // result unused
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      case MERGE_FROM_STREAM:
        CodedInputStream input = (CodedInputStream) arg1;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                String s = input.readStringRequireUtf8();
                this.commentId_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();
                this.postId_ = s;
                break;
              }
              // 24 = 3<<3|0: field 3 with varint wire type. readEnum accepts any int, not only the
              // numbers listed in Status.
              case 24: {
                this.status_ = input.readEnum();
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();
                this.reason_ = s;
                break;
              }
              case 42: {
                // Snapshots an accountInfo read earlier as a builder before the new one replaces
                // it, so a second field-5 occurrence merges field by field instead of discarding
                // the first.
                builder = this.accountInfo != null ? (AccountInfo.Builder) this.accountInfo.toBuilder() : null;
                this.accountInfo =
                  input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                // merge a repeated occurrence into the value read before
                if (builder != null) {
                  builder.mergeFrom(accountInfo);
                  this.accountInfo = (AccountInfo) builder.buildPartial();
                }
                break;
              }
              default: {
                // An unknown tag is skipped. A false result from skipField marks an end-group tag
                // and stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException with this partly parsed request attached as the
            // unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Converts plain I/O failures into InvalidProtocolBufferException before the same
            // wrapping.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {

          }
        }
        // falls through to return the default instance
      case GET_DEFAULT_INSTANCE:
        return defaultInstance;
      case GET_PARSER:
        // Lazy, thread-safe creation: only the first caller takes the class lock, and the inner
        // check prevents a second parser.
        if (parser == null) {
          synchronized (DeleteCommentRequest.class) {
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Numbers 0 to 3 are the values named on the wire. UNRECOGNIZED carries -1, which is outside
   * them.
   */
  public enum Status implements Internal.EnumLite {
    APPROVED(0),
    ACTIVE(1),
    BLOCKED(2),
    PENDING(3),
    UNRECOGNIZED(-1);

    public final int number;

    private Status(int value) {
      this.number = value;
    }

    @Override
    public final int getNumber() {
      return this.number;
    }
  }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static DeleteCommentRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<DeleteCommentRequest> parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * Decodes a whole byte array through the GET_PARSER path. Invalid data throws
     * InvalidProtocolBufferException.
     */
    public static DeleteCommentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


  /**
   * Has no setters of its own. Both constructors seed from defaultInstance and otherwise use the
   * inherited builder methods.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<DeleteCommentRequest, Builder> implements
    DeleteCommentRequestOrBuilder {
    public Builder() {
      super(DeleteCommentRequest.defaultInstance);
    }

    public Builder(DeleteCommentRequest$1 ignored) {
      super(DeleteCommentRequest.defaultInstance);
    }

  }
}
