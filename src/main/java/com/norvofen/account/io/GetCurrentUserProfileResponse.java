/*
 * Wraps one optional UserProfile as field 1 of a protobuf-lite message, where a null profile_
 * means the field is absent. dynamicMethod handles visiting, stream parsing and parser creation;
 * when field 1 appears more than once in the input, each later profile is merged into the one
 * already held instead of replacing it. writeTo and getSerializedSize both leave the field out
 * when profile_ is null, and the size is cached in memoizedSerializedSize after its first
 * computation.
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

public final class GetCurrentUserProfileResponse extends GeneratedMessageLite<GetCurrentUserProfileResponse, GetCurrentUserProfileResponse.Builder> implements GetCurrentUserProfileResponseOrBuilder {
    public static final GetCurrentUserProfileResponse defaultInstance = new GetCurrentUserProfileResponse();
    
    /**
     * Null until set or parsed; both the writer and the size count treat null as no field.
     */
    public UserProfile profile_;
    /**
     * Built on first use under the class lock; volatile makes the finished parser visible to the
     * unlocked first check.
     */
    public static volatile Parser<GetCurrentUserProfileResponse> parser;
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static GetCurrentUserProfileResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetCurrentUserProfileResponse> parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * An empty array parses to a message whose profile_ stays null.
     */
    public static GetCurrentUserProfileResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    
    
    public static final class Builder extends GeneratedMessageLite.Builder<GetCurrentUserProfileResponse, Builder> implements GetCurrentUserProfileResponseOrBuilder {
        public Builder() {
            super(GetCurrentUserProfileResponse.defaultInstance);
        }
    }
    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                GetCurrentUserProfileResponse other = (GetCurrentUserProfileResponse) arg2;
                // visitMessage lets the visitor combine the profiles; on a merge, if only one side
                // is non-null that one is kept, and if both are, other's fields are merged into
                // this one.
                this.profile_ = (UserProfile) visitor.visitMessage(this.profile_, other.profile_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MAKE_IMMUTABLE:
                // profile_ is a single message reference, not a list, so nothing here needs
                // freezing.
                return null;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // UserProfile.
                            if (tag == 10) {
                                UserProfile.Builder subBuilder = null;
                                // The existing profile is captured as a builder before readMessage
                                // overwrites the field, so its values are not lost.
                                if (this.profile_ != null) {
                                    subBuilder = (UserProfile.Builder) this.profile_.toBuilder();
                                }
                                this.profile_ = input.readMessage(UserProfile.DEFAULT_INSTANCE.getParserForType(), extensions);
                                // merge the newly read profile into the one already present
                                if (subBuilder != null) {
                                    UserProfile profile = this.profile_;
                                    subBuilder.mergeFrom(profile);
                                    // buildPartial keeps the merged result without a
                                    // required-field check; with two field-1 records, fields set
                                    // in the second override those of the first and the rest are
                                    // kept.
                                    this.profile_ = (UserProfile) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures carry the partly read message so the runtime can unwrap
                        // and report them.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            // The stream case falls through to here once its loop ends and returns defaultInstance
            // via the break.
            case GET_DEFAULT_INSTANCE:
                break;
            case NEW_MUTABLE_INSTANCE:
                return new GetCurrentUserProfileResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                // Double-checked so only the first caller constructs the parser; later calls skip
                // the lock.
                if (parser == null) {
                    synchronized (GetCurrentUserProfileResponse.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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
    public void writeTo(CodedOutputStream output) throws IOException {
        UserProfile profile = this.profile_;
        if (profile != null) {
            // Emits the profile as a nested length-delimited record under field 1; with a null
            // profile nothing is written and the encoding is empty.
            output.writeMessage(1, profile == null ? UserProfile.DEFAULT_INSTANCE : profile);
        }
    }
    
    @Override
    public int getSerializedSize() {
        // The memo holds -1 until the first computation; later calls return the cached value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        UserProfile profile = this.profile_;
        if (profile != null) {
            // computeMessageSize adds the tag byte, the length varint and the profile's own
            // encoded size; with no profile the total stays 0.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, profile == null ? UserProfile.DEFAULT_INSTANCE : profile);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }
    
    static {
        // Freezes the shared default at class load so builders and parsers start from an
        // unchangeable base.
        defaultInstance.makeImmutable();
    }
}
