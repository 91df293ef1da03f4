/*
 * Holds a repeated list of Value messages as protobuf field 1 and encodes it by hand. writeTo and
 * getSerializedSize walk values_ in order, and dynamicMethod answers the GeneratedMessageLite
 * runtime's requests to create, freeze, merge and parse instances. MAKE_IMMUTABLE freezes the
 * list, so addValues copies it before appending whenever it is no longer modifiable. The Builder
 * adds elements through copyOnWrite and then the same addValues method. A shared, frozen
 * DEFAULT_INSTANCE backs newBuilder, parser and parseFrom.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Represents an array value.
 */
public final class ArrayValue extends
        GeneratedMessageLite<ArrayValue, ArrayValue.Builder> implements
        ArrayValueOrBuilder {
    public static final ArrayValue DEFAULT_INSTANCE;
    public static volatile Parser<ArrayValue> PARSER;
    /**
     * Starts as the shared immutable empty list, which is why every path that adds elements checks
     * isModifiable first.
     */
    public Internal.ProtobufList<Value> values_ = emptyProtobufList();

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes each element as its own field-1 entry (tag, then length, then bytes), so an empty
        // list writes nothing.
        for (int i = 0; i < this.values_.size(); i++) {
            output.writeMessage(1, this.values_.get(i));
        }
    }

    // serialized size, memoized in the inherited field memoizedSerializedSize
    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed. The cache is never reset here, so later calls
        // return the size of values_ as it stood at the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < this.values_.size(); i++) {
            // computeMessageSize counts the tag byte, the length varint and the element's own
            // encoded size.
            size += CodedOutputStream
                    .computeMessageSize(1, this.values_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ArrayValue();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list in place, so any later change has to go through mutableCopy.
                this.values_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ArrayValue other = (ArrayValue) arg1;

                // visitList combines the two lists according to the visitor; with the merge
                // visitor, other's elements are appended after this message's own.
                this.values_ = visitor.visitList(this.values_, other.values_);

                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, and that value ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is (field 1 << 3) | wire type 2, the length-delimited type, and
                            // marks one embedded Value.
                            case 10: {
                                if (!this.values_.isModifiable()) {
                                    this.values_ = GeneratedMessageLite
                                            .mutableCopy(this.values_);
                                }
                                // Parses the embedded message with Value's parser, limited to its
                                // length prefix, and appends the result.
                                this.values_.add(input.readMessage(Value.defaultInstance.getParserForType(), extensionRegistry));
                                break;
                            }

                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps a parse error in a RuntimeException that carries this partly filled
                    // message; a plain IOException is first turned into an
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage())
                                    .setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class object creates only one parser, even when
                // threads make their first calls at the same time.
                if (PARSER == null) {    synchronized (ArrayValue.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static void addValueTo(ArrayValue arrayValue, Value value) {
        arrayValue.addValues(value);
    }

    public final void addValues(Value value) {
        // Rejects a null element before the list is touched.
        if (value == null) {
            throw new NullPointerException();
        }
        if (!this.values_.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(this.values_);
        }
        this.values_.add(value);
    }

    static {
        // Built once when the class loads and frozen at once, so builders and parsing start from
        // an empty, unmodifiable message.
        DEFAULT_INSTANCE = new ArrayValue();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ArrayValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ArrayValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ArrayValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public java.util.List<Value> getValuesList() {
        // Returns the field itself rather than a copy, so it reflects later additions and is
        // unmodifiable once the message is frozen.
        return values_;
    }


    /**
     * Edits its own instance. copyOnWrite gives the builder a fresh copy before the first change
     * after build, so messages already built do not change.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            ArrayValue, Builder> implements
            ArrayValueOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<Value> getValuesList() {
            return instance.getValuesList();
        }

        public Builder addValues(Value value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.addValues(value);
            return this;
        }
    }
}
