/*
 * Encodes a write precondition as a protobuf oneof: either a boolean in field 1 or a 64-bit number
 * in field 2. conditionType_ holds the boxed value and conditionTypeCase_ says which member is set
 * (0 none, 1 boolean, 2 long); writeTo, getSerializedSize, VISIT and MERGE_FROM_STREAM all branch
 * on that number. Parsing sets the case and the value together, so a member that comes later on
 * the wire replaces an earlier one. Because there is only one value slot, at most one member is
 * ever held.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.helpers.CommonHelper;

import java.io.IOException;

public final class Precondition extends GeneratedMessageLite<Precondition, Precondition.Builder> implements PreconditionOrBuilder{
    public static final Precondition defaultInstance;
    public static volatile Parser<Precondition> PARSER;

    /**
     * Holds a Boolean when the case is 1 and a Long when it is 2; the casts in writeTo and
     * getSerializedSize depend on this pairing.
     */
    public Object conditionType_;
    public enum ConditionTypeCase
            implements Internal.EnumLite {
        EXISTS(1),
        UPDATE_TIME(2),
        CONDITIONTYPE_NOT_SET(0);
        public final int value;
        private ConditionTypeCase(int value) {
            this.value = value;
        }

        /**
         * Maps a case number back to its constant; any number other than 0, 1 or 2 yields null.
         */
        public static ConditionTypeCase forNumber(int value) {
            switch (value) {
                case 1: return EXISTS;
                case 2: return UPDATE_TIME;
                case 0: return CONDITIONTYPE_NOT_SET;
                default: return null;
            }
        }
        @Override
        public int getNumber() {
            return this.value;
        }
    };
    /**
     * 0 means no member is set, so writeTo emits nothing and the size is 0.
     */
    public int conditionTypeCase_ = 0;

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only the member named by the case number is written, and the two checks exclude each
        // other because the case holds one number.
        if (conditionTypeCase_ == 1) {
            output.writeBool(
                    1, (boolean)((java.lang.Boolean) conditionType_));
        }
        if (conditionTypeCase_ == 2) {
            output.writeInt64(2, (long)((java.lang.Long) conditionType_));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (conditionTypeCase_ == 1) {
            size += CommonHelper
                    .computeFieldSize(
                            1, (boolean)((java.lang.Boolean) conditionType_), 1, 0);
        }
        // One tag byte plus the varint; a value of 300 gives 1 + 2 = 3 bytes, and any negative
        // long takes 10 varint bytes.
        if (conditionTypeCase_ == 2) {
            size += CodedOutputStream
                    .computeInt64Size(
                            2, (long)((java.lang.Long) conditionType_));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE : {
                return new Precondition();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (Precondition.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(defaultInstance);
                    }
                }
                }
                return PARSER;
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor
                        = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Precondition other = (Precondition) arg1;
                // Dispatches on the other message's case: for a set member the visitor takes the
                // other's value, and when the other is unset nothing is copied.
                switch (ConditionTypeCase.forNumber(other.conditionTypeCase_)) {
                    case EXISTS: {
                        conditionType_ = visitor.visitOneofBoolean(
                                conditionTypeCase_ == 1, conditionType_,
                                other.conditionType_);
                        break;
                    }
                    case UPDATE_TIME: {
                        conditionType_ = visitor.visitOneofLong(
                                conditionTypeCase_ == 2, conditionType_,
                                other.conditionType_);
                        break;
                    }
                    case CONDITIONTYPE_NOT_SET: {
                        visitor.visitOneofNotSet(
                                conditionTypeCase_ != 0);
                        break;
                    }
                }
                // The case number follows the other message only when it has a member set, so
                // merging an empty Precondition keeps the current member.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    int otherConditionTypeCase = other.conditionTypeCase_;
                    if (otherConditionTypeCase != 0) {
                        conditionTypeCase_ = otherConditionTypeCase;
                    }
                }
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
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 = field 1 as a varint, read as a boolean; setting the case and
                            // the value together keeps them in agreement.
                            case 8: {
                                conditionTypeCase_ = 1;
                                conditionType_ = input.readBool();
                                break;
                            }
                            // Tag 16 = field 2 as a varint; if both tags appear, whichever comes
                            // last wins.
                            case 16: {
                                conditionTypeCase_ = 2;
                                conditionType_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // The result sits in this instance; the returned default is not the parse result.
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: the oneof holds only an immutable boxed Boolean or Long.
                return null;
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // The shared instance has case 0; builders and the parser start from it.
        defaultInstance = new Precondition();
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Precondition getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<Precondition> parser() {
        return defaultInstance.getParserForType();
    }

    public static Precondition parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    /**
     * Offers only the inherited builder operations over a working copy of defaultInstance.
     */
    public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Precondition, Builder> implements PreconditionOrBuilder{

        public Builder() {
            super(defaultInstance);
        }

    }
}
