/*
 * Holds a response that carries at most one UserProfile message as protobuf field 1, and converts
 * it to and from the wire format through the GeneratedMessageLite runtime. writeTo and
 * getSerializedSize emit or measure field 1 only when profile is non-null. dynamicMethod answers
 * the runtime by ordinal: it reads from a stream, merges another instance through a visitor, and
 * hands out new instances, builders, the shared default and a lazily built parser. The static
 * defaultInstance is frozen at class load and backs newBuilder, parser and parseFrom.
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

public final class GetUserProfileAsUserResponse extends GeneratedMessageLite<GetUserProfileAsUserResponse, GetUserProfileAsUserResponse.Builder> implements GetUserProfileAsUserResponseOrBuilder {
    public static final GetUserProfileAsUserResponse defaultInstance = new GetUserProfileAsUserResponse();
    /**
     * Built on first use in dynamicMethod and then reused; being volatile lets the double-checked
     * lock there publish a fully built parser to other threads.
     */
    public static volatile Parser<GetUserProfileAsUserResponse> parser;
    /**
     * Null means field 1 is absent: serialization skips it and parsing fills it.
     */
    public UserProfile profile;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset profile writes no bytes, so a response without a profile serializes to zero
        // length.
        if (this.profile != null) {
            output.writeMessage(1, this.profile == null ? UserProfile.DEFAULT_INSTANCE : this.profile);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is returned as
        // cached from an earlier call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.profile != null) {
            // Counts the one-byte tag, the length prefix and the nested message bytes for field 1.
            size = 0 + CodedOutputStream.computeMessageSize(1, this.profile == null ? UserProfile.DEFAULT_INSTANCE : this.profile);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                Visitor visitor = (Visitor) arg0;
                GetUserProfileAsUserResponse other = (GetUserProfileAsUserResponse) arg1;
                // The visitor passed in by the runtime decides how other.profile combines with
                // this.profile, and its result replaces profile.
                this.profile = visitor.visitMessage(this.profile, other.profile);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until end of input (tag 0) or until skipField returns false for a
                // tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // nested message.
                            case 10: {
                                UserProfile.Builder subBuilder = null;
                                // If a profile was already read, the new one is merged onto a
                                // builder of the old one, so a field 1 that appears twice yields
                                // the merge of both rather than only the last.
                                if (this.profile != null) {
                                    subBuilder = (UserProfile.Builder) this.profile.toBuilder();
                                }
                                this.profile = input.readMessage(UserProfile.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    UserProfile parsed = this.profile;
                                    subBuilder.mergeFrom(parsed);
                                    this.profile = (UserProfile) subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Unknown fields are skipped and not kept.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave through RuntimeException with this partly filled
                        // message attached as the unfinished message; an IOException is first
                        // turned into an InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new GetUserProfileAsUserResponse();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // The first caller builds the parser under the class lock, and later callers read
                // the volatile field without locking.
                if (parser == null) {
                    synchronized (GetUserProfileAsUserResponse.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Only the parsing case reaches here, since every other case returns or throws.
        return defaultInstance;
    }

    static {
        // Marks the shared default immutable before any builder or parser starts from it.
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static GetUserProfileAsUserResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetUserProfileAsUserResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static GetUserProfileAsUserResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<GetUserProfileAsUserResponse, GetUserProfileAsUserResponse.Builder> implements GetUserProfileAsUserResponseOrBuilder {
        public Builder() {
            super(GetUserProfileAsUserResponse.defaultInstance);
        }
    }
}
