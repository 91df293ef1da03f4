/*
 * Holds a post-detail request made of a nested reaction, an integer type, a post id and account
 * details, and converts it to and from the protocol buffer wire format. writeTo and
 * getSerializedSize visit fields 1 to 4 in the same order and skip a null message, a zero type and
 * an empty id, so the counted size matches the bytes written. dynamicMethod is the hook the
 * runtime calls for instances, builders, merging, stream parsing and the shared parser; its stream
 * branch merges a repeated nested message into the one read before. Builders and parsing start
 * from the immutable DEFAULT_INSTANCE.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetPostDetailRequest extends GeneratedMessageLite<GetPostDetailRequest, GetPostDetailRequest.Builder> implements GetPostDetailRequestOrBuilder {
    public static final GetPostDetailRequest DEFAULT_INSTANCE;
    /**
     * Built lazily under a class lock in GET_PARSER; volatile so a non-null value is seen fully
     * built.
     */
    public static volatile Parser<GetPostDetailRequest> PARSER = null;
    public AccountInfo accountInfo_;
    public String postId_ = "";
    /**
     * Null means no reaction; a null message is neither written nor counted.
     */
    public Reaction reaction_;
    /**
     * Zero counts as unset and is never written, so an explicit 0 and a missing type parse back
     * the same.
     */
    public int type_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.reaction_ != null) {
            Reaction reaction = this.reaction_;
            if (reaction == null) {
                reaction = Reaction.DEFAULT_INSTANCE;
            }
            output.writeMessage(1, reaction);
        }
        // Written as a varint; negative values still take ten bytes because int32 is sign-extended
        // to 64 bits.
        if (this.type_ != 0) {
            output.writeInt32(2, this.type_);
        }
        if (!this.postId_.isEmpty()) {
            output.writeString(3, this.postId_);
        }
        if (this.accountInfo_ != null) {
            AccountInfo accountInfo = this.accountInfo_;
            if (accountInfo == null) {
                accountInfo = AccountInfo.DEFAULT_INSTANCE;
            }
            output.writeMessage(4, accountInfo);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; once stored, the total is returned without
        // rechecking any field.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2;
        if (this.reaction_ != null) {
            Reaction reaction = this.reaction_;
            if (reaction == null) {
                reaction = Reaction.DEFAULT_INSTANCE;
            }
            size2 = 0 + CodedOutputStream.computeMessageSize(1, reaction);
        } else {
            size2 = 0;
        }
        if (this.type_ != 0) {
            // A type_ of 5 costs one tag byte plus one varint byte, 2 in all; 300 needs two varint
            // bytes, so 3.
            size2 += CodedOutputStream.computeInt32Size(2, this.type_);
        }
        if (!this.postId_.isEmpty()) {
            // A postId_ of "p42" adds 1 tag byte + 1 length byte + 3 characters = 5 bytes.
            size2 += CodedOutputStream.computeStringSize(3, this.postId_);
        }
        if (this.accountInfo_ != null) {
            AccountInfo accountInfo = this.accountInfo_;
            if (accountInfo == null) {
                accountInfo = AccountInfo.DEFAULT_INSTANCE;
            }
            size2 += CodedOutputStream.computeMessageSize(4, accountInfo);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPostDetailRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetPostDetailRequest other = (GetPostDetailRequest) arg1;
                this.reaction_ = visitor.visitMessage(this.reaction_, other.reaction_);
                // Presence for an int is "non-zero", matching the rule writeTo uses to skip the
                // field.
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.postId_ = visitor.visitString(!this.postId_.isEmpty(), this.postId_, !other.postId_.isEmpty(), other.postId_);
                this.accountInfo_ = visitor.visitMessage(this.accountInfo_, other.accountInfo_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Tags are field number × 8 plus wire type: 10 and 34 are fields 1 and 4 as nested
                // messages (type 2), 16 is field 2 as a varint (type 0), 26 is field 3 as a
                // string.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A reaction read earlier is merged with the new one, so repeated
                                // occurrences of field 1 combine instead of the last replacing the
                                // rest.
                                Reaction.Builder subBuilder = null;
                                if (this.reaction_ != null) {
                                    subBuilder = (Reaction.Builder) this.reaction_.toBuilder();
                                }
                                this.reaction_ = input.readMessage(Reaction.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.reaction_);
                                    this.reaction_ = (Reaction) subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                // Scalars are simply overwritten, so the last type value in the
                                // input wins.
                                this.type_ = input.readInt32();
                            } else if (tag == 26) {
                                this.postId_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                // Accounts follow the same merge rule as the reaction above.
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
                                // Reached only when skipField meets an end-group tag; other
                                // unknown fields are skipped and reading continues.
                                done = true;
                            }
                        } else {
                            // tag 0 marks the end of the input
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked, carrying the partly parsed message for callers that
                        // inspect it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // I/O failures are wrapped as protocol errors first, so both kinds surface
                        // the same way.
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
                    synchronized (GetPostDetailRequest.class) {
                        // The second check inside the lock stops two threads that both saw null
                        // from each creating a parser.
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
        // Made immutable once at class load; builders and parsers rely on this instance staying
        // unchanged.
        GetPostDetailRequest defaultInstance = new GetPostDetailRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetPostDetailRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetPostDetailRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Parses a complete byte array starting from DEFAULT_INSTANCE; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static GetPostDetailRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetPostDetailRequest, Builder> implements GetPostDetailRequestOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance as its initial state.
            super(GetPostDetailRequest.DEFAULT_INSTANCE);
        }
    }
}
