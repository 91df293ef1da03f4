/*
 * Wraps a single EverestObject as field 1 of a protobuf-lite message, used to carry the object
 * involved in an update conflict. The nested object is written with a tag and length prefix only
 * when it is set, and getObject falls back to EverestObject.defaultInstance so callers never
 * receive null. dynamicMethod handles creation, merging, stream parsing and parser lookup for the
 * GeneratedMessageLite runtime, and parsing merges repeated occurrences of field 1 into one
 * object. Builder changes a private copy through copyOnWrite, leaving the frozen DEFAULT_INSTANCE
 * unchanged.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UpdateConflict extends GeneratedMessageLite<UpdateConflict, UpdateConflict.Builder> implements UpdateConflictOrBuilder {
    public static final UpdateConflict DEFAULT_INSTANCE = new UpdateConflict();
    public static volatile Parser<UpdateConflict> PARSER;
    /**
     * Null means no object has been set; hasObject checks this, and writeTo writes nothing for it.
     */
    public EverestObject everestObject_;

    public static UpdateConflict getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // An unset object writes nothing; a set one is written as a length-delimited nested
        // message under field 1.
        if (this.everestObject_ != null) {
            EverestObject everestObject = this.everestObject_;
            if (everestObject == null) {
                everestObject = EverestObject.defaultInstance;
            }
            codedOutputStream.writeMessage(1, everestObject);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value other than -1 is a size already computed and cached by an earlier call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.everestObject_ != null) {
            EverestObject everestObject = this.everestObject_;
            if (everestObject == null) {
                everestObject = EverestObject.defaultInstance;
            }
            // Worked size: a nested object that encodes to 5 bytes costs 1 tag byte + 1 length
            // byte + 5 = 7 bytes.
            i = 0 + CodedOutputStream.computeMessageSize(1, everestObject);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateConflict();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The visitor chooses which nested object to keep; a merging visitor can combine
                // both when both are set.
                this.everestObject_ = (EverestObject) ((Visitor) arg0).visitMessage(this.everestObject_, ((UpdateConflict) arg1).everestObject_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int j = codedInputStream.readTag();
                        if (j != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited); any other
                            // non-zero tag is skipped, and tag 0 ends the loop.
                            if (j != 10) {
                                if (!codedInputStream.skipField(j)) {
                                    done = true;
                                }
                            } else {
                                // If an object was already parsed, the newly read one is merged
                                // into it rather than replacing it, so a field split across
                                // several occurrences is combined.
                                GeneratedMessageLite.Builder builder = this.everestObject_ != null ? (EverestObject.Builder) this.everestObject_.toBuilder() : null;
                                this.everestObject_ = (EverestObject) codedInputStream.readMessage(EverestObject.defaultInstance.getParserForType(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.everestObject_);
                                    this.everestObject_ = (EverestObject) builder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps parse errors as unchecked exceptions and attaches the partly built
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily builds one parser even when threads race on the first call, using
                // double-checked locking on the volatile field.
                if (PARSER == null) {
                    synchronized (UpdateConflict.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        // Makes the shared default immutable so builders must copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.google.protobuf.Parser<UpdateConflict> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateConflict parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public boolean hasObject() {
        return everestObject_ != null;
    }

    public EverestObject getObject() {
        // Returns the shared default object when unset, so callers can read fields without a null
        // check and use hasObject to tell the cases apart.
        return everestObject_ == null ? EverestObject.defaultInstance : everestObject_;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<UpdateConflict, UpdateConflict.Builder> implements UpdateConflictOrBuilder {
        public Builder() {
            super(UpdateConflict.DEFAULT_INSTANCE);
        }

        public boolean hasObject() {
            return instance.hasObject();
        }

        public EverestObject getObject() {
            return instance.getObject();
        }

        public Builder setObject(EverestObject value) {
            // Null is refused; to have no object, callers leave the field unset instead.
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.everestObject_ = value;
            return this;
        }
    }
}
