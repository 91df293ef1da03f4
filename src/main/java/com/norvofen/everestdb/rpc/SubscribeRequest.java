/*
 * Defines a protobuf-lite message with a string topic (field 1) and an enum type (field 2) whose
 * zero value is SUBSCRIBE, together with its builder. Values can arrive through the Builder, which
 * copies its instance on write and then calls the static and instance setters, or through the
 * MERGE_FROM_STREAM case of dynamicMethod, which decodes wire tags into the same two fields.
 * writeTo and getSerializedSize both leave out a field that sits at its default, so they have to
 * be changed together. One immutable defaultInstance, made in the static block, seeds builders,
 * parsing and the lazily created parser.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public  final class SubscribeRequest extends
        GeneratedMessageLite<SubscribeRequest,
                SubscribeRequest.Builder> implements
        SubscribeRequestOrBuilder {
    /**
     * Both values are proto3 defaults that writeTo leaves off the wire; a type_ of 0 reads back as
     * SUBSCRIBE.
     */
    public SubscribeRequest() {
        topic_ = "";
        type_ = 0;
    }

    /**
     * The constructor and setTopic keep this non-null, which matters because writeTo,
     * getSerializedSize and VISIT call isEmpty on it.
     */
    public String topic_;

    public final void setTopic(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        topic_ = value;
    }

    // Sets the topic on the given request.
    public static void setTopic(SubscribeRequest request, String value) {
        request.setTopic(value);
    }

    /**
     * Holds the raw enum number rather than a Type, so a number from the wire with no matching
     * constant is kept as is.
     */
    public int type_;

    public final void setType(Type value) {
        if (value == null) {
            throw new NullPointerException();
        }

        type_ = value.getNumber();
    }

    // Sets the type on the given request.
    public static void setType(SubscribeRequest request, Type value) {
        request.setType(value);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (!topic_.isEmpty()) {
            output.writeString(1, topic_);
        }
        if (type_ != Type.SUBSCRIBE.getNumber()) {
            output.writeInt32(2, type_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed, and the
     * setters here do not reset it. Example: topic "abc" costs 1 tag byte + 1 length byte + 3 = 5
     * and UNSUBSCRIBE costs 1 tag byte + 1 value byte = 2, so 7.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!topic_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, topic_);
        }
        if (type_ != Type.SUBSCRIBE.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, type_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static SubscribeRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<SubscribeRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static SubscribeRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public String getTopic() {
        return topic_;
    }

    /**
     * Scans the constants for one whose number equals type_, skipping UNRECOGNIZED, and falls back
     * to UNRECOGNIZED. Example: type_ 2 gives CLOSE, while 5 read from the wire gives
     * UNRECOGNIZED.
     */
    public Type getType() {
        for (Type type : Type.values()) {
            if (type != Type.UNRECOGNIZED && type.value == type_) {
                return type;
            }
        }
        return Type.UNRECOGNIZED;
    }


    /**
     * Both setters call copyOnWrite before touching instance, so a message already built from this
     * builder keeps its values, and then route through the outer static setter to the
     * null-checking instance setter.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SubscribeRequest, Builder> implements
            SubscribeRequestOrBuilder {
        public Builder() {
            super(defaultInstance);
        }

        public String getTopic() {
            return instance.getTopic();
        }

        public SubscribeRequest.Type getType() {
            return instance.getType();
        }


        public Builder setTopic(
                String value) {
            copyOnWrite();
            com.norvofen.everestdb.rpc.SubscribeRequest.setTopic(
                    instance, value);
            return this;
        }

        public Builder setType(Type value) {
            copyOnWrite();
            com.norvofen.everestdb.rpc.SubscribeRequest.setType(
                    instance, value);
            return this;
        }
    }

    // Handles the operations the protobuf runtime requests from a generated message.
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SubscribeRequest();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            // Nothing to freeze: topic_ is an immutable String and type_ a primitive.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Presence of each field means being away from its default; with the merge visitor,
            // other's value replaces this one only when present. Example: this topic "a" with
            // other "" stays "a", with other "b" becomes "b".
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SubscribeRequest other = (SubscribeRequest) arg1;
                topic_ = visitor.visitString(
                        !topic_.isEmpty(), topic_,
                        !other.topic_.isEmpty(), other.topic_);
                type_ = visitor.visitInt(
                        type_ != 0, type_,
                        other.type_ != 0, other.type_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Runs until tag 0, which marks the end of input, or until skipField reports an
                // end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag is field number * 8 + wire type: 10 is field 1 length-delimited,
                        // 16 is field 2 varint. Case labels match wherever they stand, so default
                        // only gets other tags, which are skipped and not kept.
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
                                String s = input.readStringRequireUtf8();

                                topic_ = s;
                                break;
                            }
                            case 16: {
                                int rawValue = input.readEnum();

                                type_ = rawValue;
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partly filled message and wraps the checked exception, as
                        // dynamicMethod declares none; plain I/O failures below are first turned
                        // into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second check inside the lock stops concurrent first callers from
                // building two.
                if (PARSER == null) {    synchronized (com.norvofen.everestdb.rpc.SubscribeRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(defaultInstance);
                    }
                }
                }
                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final SubscribeRequest defaultInstance;
    static {
        defaultInstance = new SubscribeRequest();
        defaultInstance.makeImmutable();
    }

    public static volatile com.google.protobuf.Parser<SubscribeRequest> PARSER;

    public enum Type
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>SUBSCRIBE = 0;</code>
         */
        SUBSCRIBE(0),
        /**
         * <code>UNSUBSCRIBE = 1;</code>
         */
        UNSUBSCRIBE(1),
        /**
         * <code>CLOSE = 2;</code>
         */
        CLOSE(2),
        UNRECOGNIZED(-1),
        ;


        @Override
        public final int getNumber() {
            return value;
        }

        public final int value;

        private Type(int value) {
            this.value = value;
        }
    }
}
