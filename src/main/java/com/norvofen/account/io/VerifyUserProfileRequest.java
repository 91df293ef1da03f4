/*
 * Defines a protobuf-lite message with one string field, profileData, stored as field number 1.
 * The frozen default instance from the static initializer backs newBuilder, parser and parseFrom.
 * The runtime reaches merging, parsing, instance and builder creation, and the shared parser
 * through dynamicMethod. Parsing fills profileData from tag 10 and skips any other field. writeTo
 * and getSerializedSize both treat an empty string as absent, so an empty value costs zero bytes.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class VerifyUserProfileRequest extends GeneratedMessageLite<VerifyUserProfileRequest, VerifyUserProfileRequest.Builder> implements VerifyUserProfileRequestOrBuilder {
    /**
     * Starts as the empty string. Because empty values are never written, an empty value and an
     * unset one look the same on the wire.
     */
    public String profileData = "";

    public static final VerifyUserProfileRequest DEFAULT_INSTANCE;
    /**
     * Built lazily under the class lock in dynamicMethod; volatile so that other threads see it
     * fully constructed.
     */
    public static volatile Parser<VerifyUserProfileRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new VerifyUserProfileRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public VerifyUserProfileRequest() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static VerifyUserProfileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VerifyUserProfileRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VerifyUserProfileRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<VerifyUserProfileRequest, Builder> implements VerifyUserProfileRequestOrBuilder {
        public Builder() {
            // Each builder starts from the frozen default instance, so profileData begins empty.
            super(VerifyUserProfileRequest.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;

            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                VerifyUserProfileRequest other = (VerifyUserProfileRequest) arg1;
                // Non-emptiness stands for presence on both sides (true ^ x equals !x). A
                // non-empty value in other replaces this one, and an empty one leaves it alone.
                // For example, this "a" merged with other "" stays "a", while other "b" gives "b".
                this.profileData = visitor.visitString(!this.profileData.isEmpty(), this.profileData, true ^ other.profileData.isEmpty(), other.profileData);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, OR the wire type. So 10 is
                        // field 1 with wire type 2 (length-delimited), and 0 means the end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Bytes that are not valid UTF-8 make this throw, and the catch
                                // below wraps the exception.
                                this.profileData = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are discarded. A false result, given for an
                                // end-group tag, ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with this message attached, so any profileData read
                        // before the error stays visible there.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures are first turned into InvalidProtocolBufferException, so
                        // one exception type carries the partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;

            case 3:
                return null;

            case 4:
                return new VerifyUserProfileRequest();

            case 5:
                return new Builder();

            case 6:
                break;
            case 7:
                // The outer check avoids the lock once the parser exists. The inner check stops
                // two racing threads from each building one.
                if (PARSER == null) {
                    synchronized (VerifyUserProfileRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;

            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // This must test the same condition as getSerializedSize(), so the cached size matches the bytes actually
        // written.
        if (!this.profileData.isEmpty()) {
            output.writeString(1, this.profileData);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A value of -1 means the size has not been computed yet; any other value is returned as
        // cached.
        if (size != -1) return size;

        size = 0;
        if (!this.profileData.isEmpty()) {
            // computeStringSize adds the one-byte tag, the varint length and the UTF-8 bytes:
            // "abc" gives 1 + 1 + 3 = 5.
            size = 0 + CodedOutputStream.computeStringSize(1, this.profileData);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
