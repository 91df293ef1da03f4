/*
 * Wraps an optional UserProfile as field 1 of a protobuf-lite message and converts it to and from
 * the wire format. A null profile_ means absent: nothing is then written and the size is zero,
 * while parsed nested bytes either create the profile or merge into it. dynamicMethod dispatches
 * on named MethodToInvoke constants for merging, parsing, instantiation and parser lookup on
 * behalf of the GeneratedMessageLite base. The immutable DEFAULT_INSTANCE backs builders and the
 * shared parser.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.norvofen.everestbackend.account.UserProfile;

import java.io.IOException;

public final class GetUserProfileAsBusinessAccountResponse extends GeneratedMessageLite<GetUserProfileAsBusinessAccountResponse, GetUserProfileAsBusinessAccountResponse.Builder> implements GetUserProfileAsBusinessAccountResponseOrBuilder {
    /**
     * Shared message with profile_ null; it seeds builders, new instances and PARSER.
     */
    public static final GetUserProfileAsBusinessAccountResponse DEFAULT_INSTANCE = new GetUserProfileAsBusinessAccountResponse();
    /**
     * Lazily created under the class lock in GET_PARSER; volatile so other threads see it fully
     * built.
     */
    public static volatile Parser<GetUserProfileAsBusinessAccountResponse> PARSER;
    /**
     * Presence is tracked by null, so an empty UserProfile is still present and differs from an
     * absent one.
     */
    public UserProfile profile_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        UserProfile profile = this.profile_;
        // Only a non-null profile is written, so an empty profile still emits its tag and a zero
        // length (2 bytes), while an absent one emits nothing.
        if (profile != null) {
            output.writeMessage(1, profile == null ? UserProfile.DEFAULT_INSTANCE : profile);
        }

    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            int total = 0;
            UserProfile profile = this.profile_;
            if (profile != null) {
                // Tag byte, length varint and nested bytes: a 20-byte profile costs 1 + 1 + 20 =
                // 22; the total is cached, so the profile must not change after the first call.
                total = 0 + CodedOutputStream.computeMessageSize(1, profile == null ? UserProfile.DEFAULT_INSTANCE : profile);
            }

            this.memoizedSerializedSize = total;
            return total;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                GetUserProfileAsBusinessAccountResponse other = (GetUserProfileAsBusinessAccountResponse)arg1;
                // When both profiles are present the merge visitor merges them field by field;
                // otherwise whichever one is non-null is kept.
                this.profile_ = visitor.visitMessage(this.profile_, other.profile_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            GeneratedMessageLite.Builder subBuilder = null;
                            // An existing profile is captured in a builder first, so a second
                            // occurrence of field 1 merges into it, as protobuf requires for
                            // embedded messages, instead of replacing it.
                            if (this.profile_ != null) {
                                subBuilder = (UserProfile.Builder) this.profile_.toBuilder();
                            }

                            // Parses the nested bytes with UserProfile's own parser and passes the
                            // extension registry down to it.
                            this.profile_ = input.readMessage(UserProfile.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                            if (subBuilder != null) {
                                UserProfile profile = this.profile_;
                                // Applies the newly read values on top of the earlier profile;
                                // buildPartial does not check required fields.
                                subBuilder.mergeFrom(profile);
                                this.profile_ = (UserProfile)subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors travel as RuntimeException with this partial message attached;
                        // the base parse method rethrows the wrapped
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are converted so that callers only ever see
                        // InvalidProtocolBufferException.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    } finally {
                        ;
                    }
                }

                break;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new GetUserProfileAsBusinessAccountResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                // Breaks to the closing return of DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized(GetUserProfileAsBusinessAccountResponse.class) {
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
        // Static initializers run top to bottom, so DEFAULT_INSTANCE exists before it is marked
        // immutable; MAKE_IMMUTABLE returns null because no containers need freezing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        // The builder starts from the default, so its profile is absent until one is merged in.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetUserProfileAsBusinessAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserProfileAsBusinessAccountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetUserProfileAsBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; an empty array gives a response
        // whose profile_ is null.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetUserProfileAsBusinessAccountResponse, Builder> implements GetUserProfileAsBusinessAccountResponseOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
