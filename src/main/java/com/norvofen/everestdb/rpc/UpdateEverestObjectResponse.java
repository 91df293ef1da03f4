/*
 * Carries the result of an update as a protobuf-lite message with two optional sub-messages: an
 * UpdateSuccess in field 1 and an UpdateConflict in field 2. A null field means absent. The has
 * methods test for null, the getters substitute the type's default instance, and writeTo and
 * getSerializedSize encode only the fields that are set. Parsing and merging run through
 * dynamicMethod, and the Builder sets either field on its own copy of the message.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UpdateEverestObjectResponse extends
        GeneratedMessageLite<UpdateEverestObjectResponse,
                UpdateEverestObjectResponse.Builder> implements
        UpdateEverestObjectResponseOrBuilder {
    public UpdateEverestObjectResponse() {
    }


    @SuppressWarnings("unchecked")
    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateEverestObjectResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There is no map or repeated field here, so freezing has nothing to do.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Both sub-messages are passed to visitMessage as they are, including null for a field
            // that is absent.
            case VISIT: {
                Visitor visitor =
                        (Visitor) arg0;
                UpdateEverestObjectResponse other =
                        (UpdateEverestObjectResponse) arg1;
                success_ = visitor.visitMessage(
                        success_, other.success_);
                conflict_ = visitor.visitMessage(
                        conflict_, other.conflict_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Fields 1 and 2 arrive as length-delimited records with tags 1*8+2 = 10 and 2*8+2 =
            // 18. Any other tag is skipped, and tag 0 marks the end of input.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // When field 1 was already read, the new sub-message is merged
                                // into the old one through a builder rather than replacing it.
                                // Records that repeat field 1 therefore combine, and the fields
                                // set in the later record win.
                                UpdateSuccess.Builder subBuilder = null;
                                if (success_ != null) {
                                    subBuilder = success_.toBuilder();
                                }
                                success_ =
                                        input.readMessage(UpdateSuccess.DEFAULT_INSTANCE.getParserForType(),
                                                extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(success_);
                                    success_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Applies the same merge-on-repeat rule as field 1 to the conflict
                                // sub-message.
                                UpdateConflict.Builder subBuilder = null;
                                if (conflict_ != null) {
                                    subBuilder = conflict_.toBuilder();
                                }
                                conflict_ =
                                        input.readMessage(UpdateConflict.DEFAULT_INSTANCE.getParserForType(),
                                                extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(conflict_);
                                    conflict_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors leave wrapped in RuntimeException with this partly read message
                    // attached; I/O errors are first converted to InvalidProtocolBufferException.
                    throw new RuntimeException(e
                            .setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A finished stream merge also runs on into this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The double check under the class lock builds one parser even when several
                // threads race on the first call.
                if (parser == null) {
                    synchronized (UpdateEverestObjectResponse.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * An absent sub-message writes nothing. A present one is written as tag, length and its own
     * encoding, even when that sub-message is itself empty.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (success_ != null) {
            output.writeMessage(1, success_ == null ? UpdateSuccess.getDefaultInstance() : success_);
        }
        if (conflict_ != null) {
            output.writeMessage(2, conflict_ == null ? UpdateConflict.getDefaultInstance() : conflict_);
        }
    }

    /**
     * Caches the result in memoizedSerializedSize. For example, a success holding revision 5
     * encodes to 2 bytes, so field 1 costs 1 tag byte + 1 length byte + 2 = 4.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (success_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, success_ == null ? UpdateSuccess.getDefaultInstance() : success_);
        }
        if (conflict_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, conflict_ == null ? UpdateConflict.getDefaultInstance() : conflict_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * A frozen empty instance with both fields null, shared as the prototype for builders and
     * parsers.
     */
    public static final UpdateEverestObjectResponse DEFAULT_INSTANCE;

    static {
        UpdateEverestObjectResponse defaultInstance = new UpdateEverestObjectResponse();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Both fields are null until set or parsed; the getters never hand out null.
     */
    public UpdateSuccess success_;
    public UpdateConflict conflict_;


    public static volatile Parser<UpdateEverestObjectResponse> parser;
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UpdateEverestObjectResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UpdateEverestObjectResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateEverestObjectResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    /**
     * Tells an absent field apart from one set to an empty UpdateSuccess, which getSuccess cannot
     * do.
     */
    public boolean hasSuccess() {
        return success_ != null;
    }

    public UpdateSuccess getSuccess() {
        return success_ == null ? UpdateSuccess.getDefaultInstance() : success_;
    }

    public boolean hasConflict() {
        return conflict_ != null;
    }

    public UpdateConflict getConflict() {
        return conflict_ == null ? UpdateConflict.getDefaultInstance() : conflict_;
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateEverestObjectResponse, Builder> implements
            UpdateEverestObjectResponseOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasSuccess() {
            return instance.hasSuccess();
        }

        public UpdateSuccess getSuccess() {
            return instance.getSuccess();
        }

        public boolean hasConflict() {
            return instance.hasConflict();
        }

        public UpdateConflict getConflict() {
            return instance.getConflict();
        }

        /**
         * Null is refused because null is how this message marks the field as absent; copyOnWrite
         * keeps the shared default untouched.
         */
        public Builder setSuccess(UpdateSuccess value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.success_ = value;
            return this;
        }

        /**
         * Follows the same null rule and copy step as setSuccess.
         */
        public Builder setConflict(UpdateConflict value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.conflict_ = value;
            return this;
        }

        /**
         * Ignores its argument and starts from DEFAULT_INSTANCE, like the no-argument constructor.
         */
        public Builder(UpdateEverestObjectResponse$1 unused) {
            super(DEFAULT_INSTANCE);
        }

    }
}
