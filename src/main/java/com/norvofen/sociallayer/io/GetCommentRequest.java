/*
 * Holds a request that names a post id, a parent id and account details, and converts it to and
 * from the protocol buffer wire format. writeTo and getSerializedSize walk the same three fields
 * in the same order and skip empty strings and a null account, so the counted size matches the
 * bytes written. dynamicMethod is the single hook the protobuf lite runtime calls to create
 * instances and builders, merge two messages, parse from a stream and hand out the shared parser.
 * Builders and parsing start from the immutable DEFAULT_INSTANCE built in the static block.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetCommentRequest extends GeneratedMessageLite<GetCommentRequest, GetCommentRequest.Builder> implements GetCommentRequestOrBuilder {
    public static final GetCommentRequest DEFAULT_INSTANCE;
    /**
     * Built lazily under a lock in the GET_PARSER branch; volatile, so a thread that sees it
     * non-null also sees a fully built parser.
     */
    public static volatile Parser<GetCommentRequest> PARSER;
    /**
     * Null means the account is absent: it is then neither written nor counted in the size.
     */
    public AccountInfo accountInfo_;
    /**
     * An empty string counts as unset and is never written, so an empty id and a missing one look
     * the same on the wire.
     */
    public String postId_ = "";
    public String parentId_ = "";

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in number order 1, 2, 3, the same order getSerializedSize sums them.
        if (!this.postId_.isEmpty()) {
            output.writeString(1, this.postId_);
        }
        if (!this.parentId_.isEmpty()) {
            output.writeString(2, this.parentId_);
        }
        if (this.accountInfo_ != null) {
            AccountInfo accountInfo = this.accountInfo_;
            if (accountInfo == null) {
                accountInfo = AccountInfo.DEFAULT_INSTANCE;
            }
            output.writeMessage(3, accountInfo);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed; after the first call the cached total
        // is returned without rechecking the fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2;
        if (this.postId_.isEmpty()) {
            size2 = 0;
        } else {
            // A string costs one tag byte, a length varint and its UTF-8 bytes, so a postId_ of
            // "p42" gives 1 + 1 + 3 = 5 bytes.
            size2 = 0 + CodedOutputStream.computeStringSize(1, this.postId_);
        }
        if (!this.parentId_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, this.parentId_);
        }
        if (this.accountInfo_ != null) {
            AccountInfo accountInfo = this.accountInfo_;
            if (accountInfo == null) {
                accountInfo = AccountInfo.DEFAULT_INSTANCE;
            }
            // The nested size includes its own tag and length prefix, not just the account's
            // bytes.
            size2 += CodedOutputStream.computeMessageSize(3, accountInfo);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetCommentRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetCommentRequest other = (GetCommentRequest) arg1;
                // Each side passes a presence flag (non-empty means set), which lets the visitor
                // choose between this value and the other message's.
                this.postId_ = visitor.visitString(!this.postId_.isEmpty(), this.postId_, !other.postId_.isEmpty(), other.postId_);
                this.parentId_ = visitor.visitString(!this.parentId_.isEmpty(), this.parentId_, !other.parentId_.isEmpty(), other.parentId_);
                this.accountInfo_ = visitor.visitMessage(this.accountInfo_, other.accountInfo_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag at a time; a tag packs field number times 8 plus wire type, so 10,
                // 18 and 26 are fields 1, 2 and 3, all length-delimited (type 2).
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.postId_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.parentId_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                // When an account was already read, the new one is merged into it
                                // instead of replacing it, so two occurrences combine; the string
                                // fields above simply keep the last value read.
                                AccountInfo.Builder subBuilder = null;
                                if (this.accountInfo_ != null) {
                                    subBuilder = (AccountInfo.Builder) this.accountInfo_.toBuilder();
                                }
                                this.accountInfo_ = input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.accountInfo_);
                                    this.accountInfo_ = (AccountInfo) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // Reached only when skipField meets an end-group tag, which closes
                                // this message.
                                done = true;
                            }
                        } else {
                            // tag 0 marks the end of the input
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked, with this partly filled message attached for callers
                        // that want what was read before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures become protocol errors first, so both kinds reach
                        // callers in the same wrapped form.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetCommentRequest.class) {
                        // The second check stops two threads that both saw null from each building
                        // a parser.
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Made immutable once at class load; builders and parsers start from this instance, so it
        // must stay unchanged.
        GetCommentRequest defaultInstance = new GetCommentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetCommentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetCommentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Parses a whole byte array starting from DEFAULT_INSTANCE; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static GetCommentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetCommentRequest, Builder> implements GetCommentRequestOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance as its initial state.
            super(GetCommentRequest.DEFAULT_INSTANCE);
        }
    }
}
