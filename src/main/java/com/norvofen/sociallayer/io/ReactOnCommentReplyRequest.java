/*
 * Packs three id strings, a content string, an int reaction code and an AccountInfo message into
 * protobuf-lite wire format and reads them back. dynamicMethod parses by tag and merges field by
 * field, and writeTo emits fields 1 to 6 in order. getSerializedSize sums the same fields under
 * the same skip rules and caches the total. A frozen default instance created at class load seeds
 * newBuilder, parser and parseFrom.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ReactOnCommentReplyRequest extends
        GeneratedMessageLite<ReactOnCommentReplyRequest, ReactOnCommentReplyRequest.Builder>
        implements ReactOnCommentReplyRequestOrBuilder {
    /**
     * Built lazily in dynamicMethod case 7; volatile so the double-checked lock publishes it fully
     * built.
     */
    public static volatile Parser<ReactOnCommentReplyRequest> parser;
    /**
     * Frozen in the static block; every builder and parse starts from it.
     */
    public static final ReactOnCommentReplyRequest defaultInstance;
    /**
     * Compared with ReactionType.NONE.value when writing and sizing, but with 0 when merging.
     */
    public int reactionType;
    /**
     * Null means unset, and the field is then left out of the output.
     */
    public AccountInfo accountInfo;
    /**
     * Empty means unset for all four strings; empty ones are never written.
     */
    public String postId = "";
    public String commentId = "";
    public String replyId = "";
    public String content = "";

    /**
     * Dispatches by ordinal: 0 returns the default instance, 1 merges through a visitor, 2 parses,
     * 3 has nothing to freeze, 4 and 5 create a message or builder, 7 returns the lazy parser, 6
     * falls through to the default instance, and anything else throws.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke,
                                      Object arg0,
                                      Object arg1) {
        boolean done = false;
        // Cases follow the ordinals of MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Visitor visitor = (Visitor) arg0;
                ReactOnCommentReplyRequest reactOnCommentReplyRequest = (ReactOnCommentReplyRequest)
                        arg1;
                // Presence flags tell the visitor which side is set, with empty as unset; under a
                // merge a non-empty incoming postId wins, otherwise the current one is kept.
                this.postId = visitor.visitString(!this.postId.isEmpty(),
                        this.postId,
                        reactOnCommentReplyRequest.postId.isEmpty() ^ true,
                        reactOnCommentReplyRequest.postId);
                this.commentId = visitor.visitString(!this.commentId.isEmpty(),
                        this.commentId,
                        reactOnCommentReplyRequest.commentId.isEmpty() ^ true,
                        reactOnCommentReplyRequest.commentId);
                this.replyId = visitor.visitString(!this.replyId.isEmpty(),
                        this.replyId,
                        reactOnCommentReplyRequest.replyId.isEmpty() ^ true,
                        reactOnCommentReplyRequest.replyId);
                this.content = visitor.visitString(!this.content.isEmpty(),
                        this.content,
                        reactOnCommentReplyRequest.content.isEmpty() ^ true,
                        reactOnCommentReplyRequest.content);
                // A merge copies the other reaction only when it is non-zero.
                this.reactionType = visitor.visitInt(this.reactionType != 0,
                        this.reactionType,
                        reactOnCommentReplyRequest.reactionType != 0,
                        reactOnCommentReplyRequest.reactionType);
                // The visitor combines the two accounts rather than replacing this one outright.
                this.accountInfo = visitor.visitMessage(this.accountInfo, reactOnCommentReplyRequest.accountInfo);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case 2: {
                CodedInputStream stream = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                // Reads fields by tag until the end of the input.
                while (!done) {
                    try {
                        int tag = stream.readTag();
                        // Tags 10, 18, 26 and 34 are fields 1 to 4, length-delimited (n*8+2); 40
                        // is field 5 as a varint (5*8+0); 50 is field 6 length-delimited (6*8+2).
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.postId = stream.readStringRequireUtf8();
                                break;
                            case 18:
                                this.commentId = stream.readStringRequireUtf8();
                                break;
                            case 26:
                                this.replyId = stream.readStringRequireUtf8();
                                break;
                            case 34:
                                this.content = stream.readStringRequireUtf8();
                                break;
                            case 40:
                                this.reactionType = stream.readInt32();
                                break;
                            case 50: {
                                // A repeated field 6 merges into the earlier value, as protobuf
                                // requires for singular messages, so the old value is kept as a
                                // builder first.
                                AccountInfo.Builder builder = null;
                                if (this.accountInfo != null) {
                                    builder = this.accountInfo.toBuilder();
                                }
                                this.accountInfo = stream.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (builder != null) {
                                    // Merges the newly read value into the earlier one.
                                    AccountInfo readInfo = this.accountInfo;
                                    builder.mergeFrom(readInfo);
                                    this.accountInfo = builder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // Unknown fields are skipped; an end-group tag makes skipField
                                // return false and stops the loop.
                                if (!stream.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partly parsed message attached, because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become protocol errors first, so callers see one exception
                        // type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new ReactOnCommentReplyRequest();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // The unlocked test avoids the lock once the parser exists; the locked test stops
                // two threads from each building one.
                if (parser == null) {
                    synchronized (ReactOnCommentReplyRequest.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Must mirror getSerializedSize field for field, or the length prefixes written by an
        // enclosing message will not match these bytes.
        if (!this.postId.isEmpty()) {
            codedOutputStream.writeString(1,
                    this.postId);
        }
        if (!this.commentId.isEmpty()) {
            codedOutputStream.writeString(2,
                    this.commentId);
        }
        if (!this.replyId.isEmpty()) {
            codedOutputStream.writeString(3,
                    this.replyId);
        }
        if (!this.content.isEmpty()) {
            codedOutputStream.writeString(4, this.content);
        }
        // Skipped when it equals NONE's number, so such a request carries no field 5 and parses
        // back with the field's initial 0.
        if (this.reactionType != ReactionType.NONE.value) {
            codedOutputStream.writeInt32(5,
                    this.reactionType);
        }
        // Written only when non-null; an unset account produces no bytes.
        if (this.accountInfo != null) {
            codedOutputStream.writeMessage(6,
                    this.accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : this.accountInfo);
        }
    }

    @Override
    public int getSerializedSize() {
        int size;
        // -1 marks an uncomputed size; after the first call the cached total is returned.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if (this.postId.isEmpty()) {
            size = 0;
        } else {
            // Example: postId "p1" costs 1 tag byte + 1 length byte + 2 bytes = 4.
            size = 0 + CodedOutputStream.computeStringSize(1,
                    this.postId);
        }
        if (!this.commentId.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2,
                    this.commentId);
        }
        if (!this.replyId.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3,
                    this.replyId);
        }
        if (!this.content.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.content);
        }
        // Uses the same NONE test as writeTo, so the computed size matches the bytes written.
        // Example: reactionType 3 adds 1 tag byte + 1 varint byte = 2.
        if (this.reactionType != ReactionType.NONE.value) {
            size += CodedOutputStream.computeInt32Size(5, this.reactionType);
        }
        if (this.accountInfo != null) {
            size += CodedOutputStream.computeMessageSize(6,
                    this.accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : this.accountInfo);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static ReactOnCommentReplyRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<ReactOnCommentReplyRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static ReactOnCommentReplyRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    /**
     * Seeded with the frozen default instance; all editing and building comes from the inherited
     * base class.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<ReactOnCommentReplyRequest, ReactOnCommentReplyRequest.Builder>
            implements ReactOnCommentReplyRequestOrBuilder {
        public Builder() {
            super(ReactOnCommentReplyRequest.defaultInstance);
        }
    }

    static {
        // Runs at class load, before the parser or any builder can use the default instance.
        defaultInstance = new ReactOnCommentReplyRequest();
        defaultInstance.makeImmutable();
    }
}
