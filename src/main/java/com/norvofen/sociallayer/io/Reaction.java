/*
 * Represents a single reaction as a protobuf-lite message with two UTF-8 strings (fields 2 and 3)
 * and an enum number (field 4); field number 1 is not used. The fields are plain public values.
 * Empty strings and the NONE reaction type count as unset, so they are neither written nor counted
 * in the size. Parsing fills the fields from tagged wire data, merging takes values through a
 * visitor, and writeTo and getSerializedSize must stay in step over the same three fields.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The request message parses this type as its nested field 1 using this class's parser.
 */
public final class Reaction extends GeneratedMessageLite<Reaction, Reaction.Builder> implements ReactionOrBuilder {
    public Reaction() {
    }

    /**
     * Field 2; an empty string means unset.
     */
    public String value = "";
    /**
     * Field 3; an empty string means unset.
     */
    public String extra = "";

    // Raw number of the ReactionType enum.
    public int reactionType;

    /**
     * Shared template that is frozen in the static block. The request message also reads its
     * parser from this instance.
     */
    public static final Reaction DEFAULT_INSTANCE = new Reaction();
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Reaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Reaction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Reaction parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder
            extends GeneratedMessageLite.Builder<Reaction, Builder>
            implements ReactionOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Reaction();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Reaction other = (Reaction) arg1;
                // Each call passes a presence flag for both sides. With the merge visitor, a set
                // value in the other Reaction replaces this one. For example, merging a Reaction
                // whose value is set into one whose value is empty yields the other's value.
                value = visitor.visitString(!value.isEmpty(), value, !other.value.isEmpty(), other.value);
                extra = visitor.visitString(!extra.isEmpty(), extra, !other.extra.isEmpty(), other.extra);
                reactionType = visitor.visitInt(reactionType != 0, reactionType, other.reactionType != 0, other.reactionType);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    while (!done) {
                        // A tag is (field << 3) | wireType, and 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 18 = (2 << 3) | 2: field 2, length-delimited. A repeated occurrence
                            // overwrites the earlier value.
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which is
                                // wrapped and rethrown below.
                                value = input.readStringRequireUtf8();
                                break;
                            }
                            // 26 = (3 << 3) | 2: field 3, length-delimited.
                            case 26: {
                                extra = input.readStringRequireUtf8();
                                break;
                            }
                            // 32 = (4 << 3) | 0: field 4 as a varint.
                            case 32: {
                                // The number is stored as read, so values that ReactionType does
                                // not define are kept rather than rejected.
                                int rawValue = input.readEnum();
                                reactionType = rawValue;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped. An end-group tag makes skipField
                                // return false, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled Reaction to the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    // double-checked locking
                    synchronized (Reaction.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Declared volatile so the double-checked lazy initialization publishes a fully built parser.
     */
    public static volatile Parser<Reaction> PARSER;

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes only set fields, in field order, so a default Reaction writes zero bytes.
        if (!value.isEmpty()) {
            output.writeString(2, value);
        }
        if (!extra.isEmpty()) {
            output.writeString(3, extra);
        }
        // The enum is compared with the number of the NONE constant, so a reaction of type NONE is
        // omitted from the output.
        if (reactionType != ReactionType.NONE.value) {
            output.writeEnum(4, reactionType);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed. After the first call the cached size ignores later
        // changes to the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!value.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, value);
        }
        if (!extra.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, extra);
        }
        if (reactionType != ReactionType.NONE.value) {
            // Enums are sized as int32 varints: a negative number takes 10 bytes, plus 1 tag byte
            // for field 4, for 11 bytes in total.
            size += CodedOutputStream
                    .computeEnumSize(4, reactionType);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    static {
        // Freezes the shared default once it has been assigned.
        DEFAULT_INSTANCE.makeImmutable();
    }

}
