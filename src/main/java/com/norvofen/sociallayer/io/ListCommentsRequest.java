/*
 * Asks for one page of comments on a post as a protobuf-lite message carrying a post id, a page
 * size, a page token and nested account data. Serialization and size calculation visit fields 1 to
 * 4 in the same order and leave out empty strings, a zero page size and a null account.
 * dynamicMethod routes the runtime's merge, parse, freeze, instance and parser requests, and the
 * immutable DEFAULT_INSTANCE seeds builders and the parser.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ListCommentsRequest extends
        GeneratedMessageLite<
                ListCommentsRequest, ListCommentsRequest.Builder> implements
        ListCommentsRequestOrBuilder {
    /**
     * pageSize_ keeps Java's default 0, which is also the wire default, so an unset size is never
     * written.
     */
    public ListCommentsRequest() {
        postId_ = "";
        pageToken_ = "";
    }

    public static final ListCommentsRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ListCommentsRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public String postId_;
    /**
     * Field 2, encoded as a varint.
     */
    public int pageSize_;
    public String pageToken_;
    public AccountInfo accountInfo_;

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (!postId_.isEmpty()) {
            output.writeString(1, postId_);
        }
        if (pageSize_ != 0) {
            // For example, a size of 20 costs 1 tag byte plus 1 value byte, and 300 costs 1 plus
            // 2; negative values are sign-extended by writeInt32 and take 10 value bytes.
            output.writeInt32(2, pageSize_);
        }
        if (!pageToken_.isEmpty()) {
            output.writeString(3, pageToken_);
        }
        if (accountInfo_ != null) {
            // Field 4 here carries the account, unlike the reply message, where 4 is the reply
            // list; tag numbers belong to each message on its own.
            output.writeMessage(4, accountInfo_ == null ? AccountInfo.DEFAULT_INSTANCE : accountInfo_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; later calls reuse the stored total without walking the
        // fields again.
        if (size != -1) return size;

        size = 0;
        if (!postId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, postId_);
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, pageSize_);
        }
        if (!pageToken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, pageToken_);
        }
        if (accountInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(4, accountInfo_ == null ? AccountInfo.DEFAULT_INSTANCE : accountInfo_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ListCommentsRequest other = (ListCommentsRequest) arg1;
                // During a merge, a non-empty value from other replaces this one, and an empty one
                // leaves this value alone.
                postId_ = visitor.visitString(!postId_.isEmpty(), postId_, !other.postId_.isEmpty(), other.postId_);
                // Zero counts as absent, so merging a request with page size 0 keeps the current
                // size.
                pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_, other.pageSize_ != 0, other.pageSize_);
                pageToken_ = visitor.visitString(!pageToken_.isEmpty(), pageToken_, !other.pageToken_.isEmpty(), other.pageToken_);
                accountInfo_ = visitor.visitMessage(accountInfo_, other.accountInfo_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // This message has no presence bits to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                postId_ = input.readStringRequireUtf8();
                                break;
                            // 16 is field 2 with wire type 0 (2 << 3 | 0), the varint form used by
                            // int32.
                            case 16:
                                // A page size sent as a negative number is read back as that
                                // negative int.
                                pageSize_ = input.readInt32();
                                break;
                            case 26:
                                pageToken_ = input.readStringRequireUtf8();
                                break;
                            case 34: {
                                GeneratedMessageLite.Builder subBuilder;
                                // An account that is already present is merged with the newly read
                                // one rather than overwritten.
                                if (accountInfo_ != null) {
                                    subBuilder = (AccountInfo.Builder) accountInfo_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                accountInfo_ = input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Merge the newly read value into the previous one
                                    AccountInfo readValue = accountInfo_;
                                    subBuilder.mergeFrom(readValue);
                                    accountInfo_ = (AccountInfo) subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // Unknown tags are skipped; a false return from skipField
                                // (end-group tag) ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly parsed message lets callers inspect what was read
                        // before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE:
                // There is no list field here for this branch to freeze.
                return null;
            case NEW_MUTABLE_INSTANCE: {
                return new ListCommentsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER: {
                // Same double-checked creation as in the reply message; the volatile field
                // publishes the parser safely between threads.
                if (PARSER == null) {
                    synchronized (ListCommentsRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE reach this return.
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ListCommentsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ListCommentsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListCommentsRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Fails with InvalidProtocolBufferException on malformed input or bad UTF-8 in a string
        // field.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    /**
     * Builder whose generic base does the copying and merging, starting from DEFAULT_INSTANCE.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ListCommentsRequest, Builder> implements
            ListCommentsRequestOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static volatile Parser<ListCommentsRequest> PARSER;
}
