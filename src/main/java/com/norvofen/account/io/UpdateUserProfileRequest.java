/*
 * Defines a protobuf-lite message with one nested UserProfile field, number 1, plus a builder and
 * the hooks the lite runtime calls to parse and serialize it. Reads go through getProfile, which
 * substitutes UserProfile.DEFAULT_INSTANCE when the field is unset, while hasProfile reports only
 * the null check. The builder calls copyOnWrite before each set, so edits land on a private copy
 * rather than on the shared immutable default instance. Parsing runs through the MERGE_FROM_STREAM
 * case of dynamicMethod, and serialization runs through writeTo and getSerializedSize, which both
 * skip the field while it is null.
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

public final class UpdateUserProfileRequest extends GeneratedMessageLite<UpdateUserProfileRequest, UpdateUserProfileRequest.Builder> implements UpdateUserProfileRequestOrBuilder {

    public static Builder newBuilder() {
        // Starts from the empty default instance, so a fresh builder has no profile set.
        return defaultInstance.toBuilder();
    }

    public static UpdateUserProfileRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<UpdateUserProfileRequest> parser() {
        // The parser is created lazily by the GET_PARSER case below and then kept in the static
        // field.
        return defaultInstance.getParserForType();
    }

    public static UpdateUserProfileRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Delegates to the lite runtime, which uses the default instance as the prototype for the
        // new message.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public boolean hasProfile() {
        // Presence is tracked by null alone, so an explicitly set but empty UserProfile still
        // counts as present.
        return profile != null;
    }

    public UserProfile getProfile() {
        // Never returns null: an unset field reads as the shared empty UserProfile, so callers
        // that must tell absent from empty have to use hasProfile.
        return profile == null ? UserProfile.DEFAULT_INSTANCE : profile;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<UpdateUserProfileRequest, UpdateUserProfileRequest.Builder> implements UpdateUserProfileRequestOrBuilder {
        public Builder() {
            super(defaultInstance);
        }

        public boolean hasProfile() {
            return instance.hasProfile();
        }

        public UserProfile getProfile() {
            return instance.getProfile();
        }

        public Builder setProfile(UserProfile value) {
            // Null is rejected before copyOnWrite, so a failed call leaves the builder unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            // Copies the wrapped instance if it is still shared, so messages already built from
            // this builder keep their old profile.
            copyOnWrite();
            instance.setProfile(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateUserProfileRequest();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new UpdateUserProfileRequest.Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                UpdateUserProfileRequest other = (UpdateUserProfileRequest) arg2;
                // The visitor's result replaces this message's profile, so whatever combination
                // the visitor applies to the two profiles becomes the field's new value.
                this.profile =
                        ((GeneratedMessageLite.Visitor) arg1).visitMessage(profile, other.profile);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 =
                            // 10.
                            case 10: {
                                UserProfile.Builder subBuilder = null;
                                // A profile that was already read is kept, so a repeated field 1
                                // merges into it instead of replacing it; two chunks that set
                                // different UserProfile fields yield one profile holding both.
                                if (profile != null) {
                                    subBuilder = (UserProfile.Builder) profile.toBuilder();
                                }
                                profile = input.readMessage(UserProfile.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(profile);
                                    profile = (UserProfile) subBuilder.buildPartial();
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, and the
                        // unchecked wrapper is how the error leaves dynamicMethod.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O errors become an InvalidProtocolBufferException with the same
                        // message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop ends, control falls
            // into this case and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field means only one parser is created,
                // even when several threads ask at once.
                if (parser == null) {
                    synchronized (UpdateUserProfileRequest.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    defaultInstance);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message that backs newBuilder, parsing and getDefaultInstance; the static block
     * below makes it immutable.
     */
    public static final com.norvofen.account.io.UpdateUserProfileRequest defaultInstance =
            new com.norvofen.account.io.UpdateUserProfileRequest();

    public static volatile Parser<UpdateUserProfileRequest> parser;
    public UserProfile profile;

    static {
        // Runs after the field initialisers above, so defaultInstance already exists when it is
        // frozen.
        defaultInstance.makeImmutable();
    }

    /**
     * Forwards to setProfile and so keeps its null check.
     */
    public static void assignProfile(UpdateUserProfileRequest request, UserProfile profile) {
        request.setProfile(profile);
    }

    public final void setProfile(UserProfile value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Writes the field in place without copyOnWrite; the builder reaches this only after
        // copying.
        profile = value;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // An unset profile writes nothing, so it reads back as unset.
        if (profile != null) {
            output.writeMessage(1, profile == null ? UserProfile.DEFAULT_INSTANCE : profile);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; after the first call the value is cached,
        // so later changes to profile are not reflected.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (profile != null) {
            // computeMessageSize counts the tag, the length prefix and the nested profile's own
            // size.
            size += CodedOutputStream
                    .computeMessageSize(1, profile == null ? UserProfile.DEFAULT_INSTANCE : profile);
        }
        memoizedSerializedSize = size;
        return size;
    }

}
