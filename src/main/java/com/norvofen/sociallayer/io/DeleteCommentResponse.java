/*
 * Represents the result of deleting a comment as four strings and converts it to and from protobuf
 * wire bytes. writeTo and getSerializedSize handle fields 1 to 4 in one order and drop empty
 * strings, so a default message serializes to nothing. dynamicMethod answers the runtime's
 * requests to create instances, merge through a visitor, parse a stream into this object or return
 * the shared parser. All builders and parsing start from the immutable defaultInstance.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteCommentResponse extends
  GeneratedMessageLite<DeleteCommentResponse, DeleteCommentResponse.Builder> implements
  DeleteCommentResponseOrBuilder {

  /**
   * Empty, immutable shared instance, frozen in the static block before newBuilder, parser() or
   * parseFrom use it.
   */
  public static final DeleteCommentResponse defaultInstance;
  /**
   * Null until the first GET_PARSER request. volatile makes the parser built under the lock
   * visible to other threads.
   */
  public static volatile Parser<DeleteCommentResponse> parser;
  /**
   * Empty means unset. Each of the four string fields is encoded only when it holds text.
   */
  public String commentId_ = "";
  public String postId_ = "";
  public String message_ = "";
  public String status_ = "";

  static {
    defaultInstance = new DeleteCommentResponse();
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

    if (!this.message_.isEmpty()) {
      output.writeString(3, this.message_);
    }

    if (!this.status_.isEmpty()) {
      output.writeString(4, this.status_);
    }

  }

  @Override
  public int getSerializedSize() {
    // The value -1 means not yet computed. A later change to the fields would not update the
    // cached total.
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

    if (!this.message_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, this.message_);
    }

    if (!this.status_.isEmpty()) {
      // Example: status_ = "ok" adds 1 tag byte + 1 length byte + 2 bytes = 4.
      size += CodedOutputStream.computeStringSize(4, this.status_);
    }

    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final Object dynamicMethod(
    GeneratedMessageLite.MethodToInvoke method,
    Object arg1,
    Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new DeleteCommentResponse();
      case IS_INITIALIZED:
        return defaultInstance;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        // The null marker argument selects the second constructor, which starts from
        // defaultInstance like the first.
        return new Builder(null);
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
        DeleteCommentResponse otherProto = (DeleteCommentResponse) arg2;
        // Each field's presence is its non-emptiness, letting the visitor distinguish real values
        // from defaults when combining this message with otherProto.
        this.commentId_ = visitor.visitString(this.commentId_.isEmpty() ^ true, this.commentId_, otherProto.commentId_.isEmpty() ^ true, otherProto.commentId_);
        this.postId_ = visitor.visitString(this.postId_.isEmpty() ^ true, this.postId_, otherProto.postId_.isEmpty() ^ true, otherProto.postId_);
        this.message_ = visitor.visitString(this.message_.isEmpty() ^ true, this.message_, otherProto.message_.isEmpty() ^ true, otherProto.message_);
        this.status_ = visitor.visitString(this.status_.isEmpty() ^ true, this.status_, otherProto.status_.isEmpty() ^ true, otherProto.status_);
        // result unused
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      case MERGE_FROM_STREAM:
        CodedInputStream input = (CodedInputStream) arg1;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
        boolean done = false;
        while (!done) {
          try {
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (for example, 26 =
            // 3<<3|2). Tag 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                // The bytes must be valid UTF-8, or InvalidProtocolBufferException is thrown and
                // wrapped below. A repeated field keeps its last value.
                String s = input.readStringRequireUtf8();
                this.commentId_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();
                this.postId_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();
                this.message_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();
                this.status_ = s;
                break;
              }
              default: {
                // Unrecognized fields are skipped. A false return means an end-group tag and stops
                // the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Rethrown unchecked, with this partly filled response attached as the unfinished
            // message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain IOExceptions become InvalidProtocolBufferException first, so the wrapper's
            // cause has one type.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {

          }
        }
        // falls through to return the default instance
      case GET_DEFAULT_INSTANCE:
        return defaultInstance;
      case GET_PARSER:
        // Checked outside and inside the lock, so only the first caller synchronizes and exactly
        // one parser is created.
        if (parser == null) {
          synchronized (DeleteCommentResponse.class) {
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

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static DeleteCommentResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<DeleteCommentResponse> parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * Parses a full byte array. Malformed input throws InvalidProtocolBufferException.
     */
    public static DeleteCommentResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


  public static final class Builder extends GeneratedMessageLite.Builder<DeleteCommentResponse, Builder> implements
    DeleteCommentResponseOrBuilder {
    public Builder() {
      super(DeleteCommentResponse.defaultInstance);
    }

    public Builder(DeleteCommentResponse$1 ignored) {
      super(DeleteCommentResponse.defaultInstance);
    }

  }
}
