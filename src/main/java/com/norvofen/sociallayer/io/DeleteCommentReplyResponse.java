/*
 * Holds the five string fields of a reply-deletion result and converts them to and from the
 * protobuf wire format. writeTo and getSerializedSize walk fields 1 to 5 in the same order and
 * skip empty strings, so an all-empty message encodes to zero bytes. dynamicMethod dispatches each
 * requested runtime operation: new instances, merging through a visitor, parsing from a stream and
 * fetching the shared parser. The static helpers and Builder all start from the immutable
 * defaultInstance created in the static block.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteCommentReplyResponse extends
  GeneratedMessageLite<DeleteCommentReplyResponse, DeleteCommentReplyResponse.Builder> implements
  DeleteCommentReplyResponseOrBuilder {

  /**
   * Shared empty message, frozen with makeImmutable in the static block before newBuilder,
   * parser() or parseFrom can reach it.
   */
  public static final DeleteCommentReplyResponse defaultInstance;
  /**
   * Created lazily in GET_PARSER and volatile, so the double-checked lock there hands other
   * threads a fully built parser.
   */
  public static volatile Parser<DeleteCommentReplyResponse> parser;
  /**
   * An empty string is the proto3 default and counts as absent: each field is written, sized and
   * visited as present only when non-empty.
   */
  public String replyId_ = "";
  public String commentId_ = "";
  public String message_ = "";
  public String status_ = "";
  public String errorMessage_ = "";

  static {
    defaultInstance = new DeleteCommentReplyResponse();
    defaultInstance.makeImmutable();
  }

  @Override
  public void writeTo(
    CodedOutputStream output) throws IOException {
    if (!this.replyId_.isEmpty()) {
      output.writeString(1, this.replyId_);
    }
    if (!this.commentId_.isEmpty()) {
      output.writeString(2, this.commentId_);
    }
    if (!this.message_.isEmpty()) {
      output.writeString(3, this.message_);
    }
    if (!this.status_.isEmpty()) {
      output.writeString(4, this.status_);
    }
    if (!this.errorMessage_.isEmpty()) {
      output.writeString(5, this.errorMessage_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The value -1 marks a size not yet computed. After the first call the cached size is
    // returned, so fields must not change once the size has been asked for.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!this.replyId_.isEmpty()) {
      // For replyId_ = "abc" this adds 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5.
      size += CodedOutputStream.computeStringSize(1, this.replyId_);
    }

    if (!this.commentId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, this.commentId_);
    }

    if (!this.message_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, this.message_);
    }

    if (!this.status_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, this.status_);
    }

    if (!this.errorMessage_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, this.errorMessage_);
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
        return new DeleteCommentReplyResponse();
      case IS_INITIALIZED:
        return defaultInstance;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        // The null argument only selects the marker-typed constructor; both Builder constructors
        // start from defaultInstance.
        return new Builder(null);
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
        DeleteCommentReplyResponse otherProto = (DeleteCommentReplyResponse) arg2;
        // Presence is passed as non-emptiness (isEmpty() ^ true), so the visitor can tell a set
        // string from the default when combining this message with otherProto.
        this.replyId_ = visitor.visitString(this.replyId_.isEmpty() ^ true, this.replyId_, otherProto.replyId_.isEmpty() ^ true, otherProto.replyId_);

        this.commentId_ = visitor.visitString(this.commentId_.isEmpty() ^ true, this.commentId_, otherProto.commentId_.isEmpty() ^ true, otherProto.commentId_);
        this.message_ = visitor.visitString(this.message_.isEmpty() ^ true, this.message_, otherProto.message_.isEmpty() ^ true, otherProto.message_);
        this.status_ = visitor.visitString(this.status_.isEmpty() ^ true, this.status_, otherProto.status_.isEmpty() ^ true, otherProto.status_);
        this.errorMessage_ = visitor.visitString(this.errorMessage_.isEmpty() ^ true, this.errorMessage_, otherProto.errorMessage_.isEmpty() ^ true, otherProto.errorMessage_);

        // result unused
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      case MERGE_FROM_STREAM:
        CodedInputStream input = (CodedInputStream) arg1;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
        // Loops until readTag returns 0 at end of input, or until skipField returns false on an
        // end-group tag.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // A tag is the field number << 3 | wire type. For example, 10 = 1<<3|2 is field 1 as a
            // length-delimited string and 42 = 5<<3|2 is field 5. A field that appears twice keeps
            // its last value.
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                // Malformed UTF-8 makes readStringRequireUtf8 throw
                // InvalidProtocolBufferException, which the catch below wraps.
                String s = input.readStringRequireUtf8();
                this.replyId_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();
                this.commentId_ = s;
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
              case 42: {
                String s = input.readStringRequireUtf8();
                this.errorMessage_ = s;
                break;
              }
              default: {
                // Unknown field numbers are skipped rather than rejected, so input with extra
                // fields still parses.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave dynamicMethod as a RuntimeException that carries this partly
            // filled message as the unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException, so callers
            // see one exception type inside the wrapper.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {

          }
        }
        // falls through to return the default instance
      case GET_DEFAULT_INSTANCE:
        return defaultInstance;
      case GET_PARSER:
        // Double-checked locking: the outer read avoids the lock once a parser exists, and the
        // inner check stops two racing threads from both creating one.
        if (parser == null) {
          synchronized (DeleteCommentReplyResponse.class) {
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

    public static DeleteCommentReplyResponse getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * getParserForType reaches the lazily created parser through the GET_PARSER branch.
     */
    public static com.google.protobuf.Parser<DeleteCommentReplyResponse> parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * Parses a complete byte array. Bad wire data surfaces as InvalidProtocolBufferException.
     */
    public static DeleteCommentReplyResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


  /**
   * Declares no setters of its own and relies on the inherited GeneratedMessageLite.Builder
   * methods.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<DeleteCommentReplyResponse, Builder> implements
    DeleteCommentReplyResponseOrBuilder {
    public Builder() {
      super(DeleteCommentReplyResponse.defaultInstance);
    }

    public Builder(DeleteCommentReplyResponse$1 ignored) {
      super(DeleteCommentReplyResponse.defaultInstance);
    }

  }
}
