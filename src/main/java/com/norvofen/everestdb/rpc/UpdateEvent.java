/*
 * Carries one EverestObject as field 1 of a protobuf-lite message that describes an update. The
 * object is serialized as a length-prefixed nested message only when present, and getEverestObject
 * returns EverestObject.defaultInstance when it is absent. dynamicMethod is the hook through which
 * the GeneratedMessageLite runtime creates instances and builders, merges two messages, parses
 * bytes and gets the shared parser. Edits go through Builder, which copies the message before the
 * first change so that DEFAULT_INSTANCE stays frozen.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UpdateEvent extends GeneratedMessageLite<UpdateEvent, UpdateEvent.Builder> implements UpdateEventOrBuilder {
    public static final UpdateEvent DEFAULT_INSTANCE = new UpdateEvent();
    public static volatile Parser<UpdateEvent> PARSER;
    /**
     * Stays null until a value is set or parsed; null is how the message marks the field as
     * absent.
     */
    public EverestObject everestObject_;

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // An absent object writes no bytes at all; a present one is written as field 1 with its
        // length in front.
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
        // -1 means not computed; any other value is the size stored by an earlier call and
        // returned unchanged.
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
            // Worked size: a nested object of 20 encoded bytes costs 1 tag byte + 1 length byte +
            // 20 = 22 bytes.
            i = 0 + CodedOutputStream.computeMessageSize(1, everestObject);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateEvent();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The visitor resolves the nested field between this message and the other one.
                this.everestObject_ = (EverestObject) ((Visitor) arg0).visitMessage(this.everestObject_, ((UpdateEvent) arg1).everestObject_);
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
                            // Only tag 10 (field 1, length-delimited) is read; other tags are
                            // skipped until skipField returns false or tag 0 ends the input.
                            if (j != 10) {
                                if (!codedInputStream.skipField(j)) {
                                    done = true;
                                }
                            } else {
                                // A second occurrence of field 1 is merged over the object already
                                // held, following protobuf merge rules for message fields.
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
                        // Errors reach the caller unchecked, with the message filled as far as
                        // parsing got.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The check, the lock and the second check together make sure only one parser is
                // ever stored.
                if (PARSER == null) {
                    synchronized (UpdateEvent.class) {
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
        // Freezes DEFAULT_INSTANCE, the shared starting point for every Builder.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UpdateEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UpdateEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public boolean hasEverestObject() {
        return everestObject_ != null;
    }

    public EverestObject getEverestObject() {
        // Never returns null: an absent object yields the shared default, and hasEverestObject
        // tells the cases apart.
        return everestObject_ == null ? EverestObject.defaultInstance : everestObject_;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<UpdateEvent, UpdateEvent.Builder> implements UpdateEventOrBuilder {
        public Builder() {
            super(UpdateEvent.DEFAULT_INSTANCE);
        }

        public boolean hasEverestObject() {
            return instance.hasEverestObject();
        }

        public EverestObject getEverestObject() {
            return instance.getEverestObject();
        }

        public Builder setEverestObject(EverestObject value) {
            // Null is refused so the held object is either absent or a real message.
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.everestObject_ = value;
            return this;
        }
    }
}
