/*
 * Holds a response that carries at most one comment detail as field 1, and converts it to and from
 * the protocol buffer wire format. writeTo emits the comment only when it is non-null, and
 * getSerializedSize counts the same bytes and caches the total. dynamicMethod answers the
 * runtime's requests for new instances, builders, merging, stream parsing and the shared parser.
 * The immutable DEFAULT_INSTANCE built in the static block is where builders and parsing start.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetCommentResponse extends GeneratedMessageLite<GetCommentResponse, GetCommentResponse.Builder> implements GetCommentResponseOrBuilder {
    public static final GetCommentResponse DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch; volatile so other threads see the finished parser.
     */
    public static volatile Parser<GetCommentResponse> PARSER;
    /**
     * Null means no comment: it stays null when parsed input lacks field 1, and writeTo then emits
     * nothing, so an empty response is zero bytes.
     */
    public CommentDetail comment_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.comment_ != null) {
            CommentDetail commentDetail = this.comment_;
            if (commentDetail == null) {
                commentDetail = CommentDetail.DEFAULT_INSTANCE;
            }
            // Written as tag 10, a length prefix, then the nested comment's bytes.
            output.writeMessage(1, commentDetail);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed; later calls return the cached total
        // without looking at comment_.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.comment_ != null) {
            CommentDetail commentDetail = this.comment_;
            if (commentDetail == null) {
                commentDetail = CommentDetail.DEFAULT_INSTANCE;
            }
            // For a comment of 20 bytes this is 1 tag byte + 1 length byte + 20 = 22, since
            // lengths under 128 fit in one varint byte.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, commentDetail);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetCommentResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The visitor receives both comments and returns the one to keep or their merge,
                // depending on which visitor is passed in.
                this.comment_ = ((Visitor) arg0).visitMessage(this.comment_, ((GetCommentResponse) arg1).comment_);
                if (arg0 == MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag returns 0 at the end of input or an end-group tag stops
                // skipField.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 (1 × 8) with wire type 2, the length-delimited
                            // form used for nested messages.
                            if (tag == 10) {
                                CommentDetail.Builder subBuilder = null;
                                // A comment read earlier is merged with the new one, so repeated
                                // occurrences of field 1 combine rather than the last one winning.
                                if (this.comment_ != null) {
                                    subBuilder = (CommentDetail.Builder) this.comment_.toBuilder();
                                }
                                this.comment_ = input.readMessage(CommentDetail.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.comment_);
                                    this.comment_ = (CommentDetail) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // Reached only when skipField meets an end-group tag; other
                                // unknown fields are skipped and reading continues.
                                done = true;
                            }
                        } else {
                            // tag 0 marks the end of the input
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with this partly parsed message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // I/O failures are turned into protocol errors first so callers see one
                        // wrapped form.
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
                    synchronized (GetCommentResponse.class) {
                        // The second check inside the lock keeps two racing threads from each
                        // creating a parser.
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
        // Made immutable once at class load; builders and parsers start from it, so it must not
        // change.
        GetCommentResponse defaultInstance = new GetCommentResponse();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetCommentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetCommentResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Parses a full byte array from DEFAULT_INSTANCE; malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static GetCommentResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetCommentResponse, Builder> implements GetCommentResponseOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(GetCommentResponse.DEFAULT_INSTANCE);
        }
    }
}
