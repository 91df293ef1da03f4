/*
 * Wraps one EverestObject as field 1 of a protobuf lite message and handles its wire encoding,
 * size, parsing and building. The field stays null until it is set or parsed. writeTo and
 * getSerializedSize skip it while it is null, and getEverestObject returns
 * EverestObject.defaultInstance in its place, so readers get an object either way. Parsing and
 * merging run through dynamicMethod, which the GeneratedMessageLite base calls with an operation
 * code. The static parser, parseFrom and the Builder all start from the immutable DEFAULT_INSTANCE
 * built when the class loads.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code InsertionEvent}
 */
public  final class InsertionEvent extends
        GeneratedMessageLite<
        InsertionEvent, InsertionEvent.Builder> implements
                InsertionEventOrBuilder {
    /**
     * Created on the first GET_PARSER request and reused afterwards; volatile so a thread that
     * sees it non-null also sees the finished parser.
     */
    public static volatile Parser<InsertionEvent> PARSER;

    /**
     * Leaves everestObject_ null, which every method here reads as field 1 being unset.
     */
    public InsertionEvent() {
    }
    // Field 1, the inserted object
    public EverestObject everestObject_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset object is left off the wire entirely. Keep this condition the same as in getSerializedSize(),
        // or the computed size won't match the bytes written.
        if (everestObject_ != null) {
            output.writeMessage(1, everestObject_ == null ? EverestObject.defaultInstance : everestObject_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The result is cached in memoizedSerializedSize. -1 means not yet computed; any other value is returned
        // without recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (everestObject_ != null) {
            // Example: an object whose own encoding is 20 bytes adds 1 tag byte, 1 length byte and
            // the 20 bytes, so 22.
            size += CodedOutputStream
                    .computeMessageSize(1, everestObject_ == null ? EverestObject.defaultInstance : everestObject_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    // Dispatches the generated message operations (visit, parse, builders, parser)
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                // The visitor receives this field and the other message's field and returns the
                // value to keep, so one body serves each visitor-driven operation.
                Visitor visitor = (Visitor) arg0;
                InsertionEvent other = (InsertionEvent) arg1;
                everestObject_ = visitor.visitMessage(everestObject_, other.everestObject_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each tag packs the field number and wire type as (field << 3) |
                            // type; 10 is field 1 with type 2, a length-delimited embedded
                            // message.
                            case 10: {
                                // If field 1 appears more than once, the earlier object becomes a
                                // builder first, so the later one is merged onto it instead of
                                // replacing it and fields set only in the earlier copy survive.
                                EverestObject.Builder subBuilder = null;
                                if (everestObject_ != null) {
                                    subBuilder = everestObject_.toBuilder();
                                }
                                // readMessage reads the length prefix, then parses exactly that
                                // many bytes with the EverestObject parser.
                                everestObject_ = input.readMessage(EverestObject.defaultInstance.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Merge the freshly read object into the existing one
                                    subBuilder.mergeFrom(everestObject_);
                                    everestObject_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Other tags set no field here. The loop ends only when input.skipField
                            // returns false.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as an unchecked RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into the same protobuf exception type, so
                        // callers see one kind of parse error.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new InsertionEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the outer check avoids the lock once the parser is set,
                // and the inner one stops two threads that both saw null from each building a
                // parser.
                if (PARSER == null) {
                    synchronized (InsertionEvent.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final InsertionEvent DEFAULT_INSTANCE;

    static {
        // Built once at class load and then frozen; the Builder, parser() and parseFrom all start
        // from this shared instance, so it must not be changed.
        DEFAULT_INSTANCE = new InsertionEvent();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Protobuf type {@code InsertionEvent}
     */
    public static Builder newBuilder() {
        // Returns a Builder seeded from the default instance, so field 1 starts unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static InsertionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<InsertionEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static InsertionEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes; an empty array yields a
        // message whose field 1 is unset.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public boolean hasEverestObject() {
        return everestObject_ != null;
    }

    public EverestObject getEverestObject() {
        // Never returns null: when field 1 is unset it returns the shared EverestObject default,
        // so use hasEverestObject() to tell an unset field from an empty object.
        return everestObject_ == null ? EverestObject.defaultInstance : everestObject_;
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InsertionEvent, Builder> implements
            InsertionEventOrBuilder {
        public Builder() {
            // Starts from DEFAULT_INSTANCE; later setters go through copyOnWrite() before they
            // change the working instance.
            super(DEFAULT_INSTANCE);
        }

        public boolean hasEverestObject() {
            return instance.hasEverestObject();
        }

        public EverestObject getEverestObject() {
            return instance.getEverestObject();
        }

        public Builder setEverestObject(EverestObject value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // copyOnWrite() makes sure that a message already returned by build() is not altered
            // by this or later setters.
            copyOnWrite();
            instance.everestObject_ = value;
            return this;
        }
    }
}
