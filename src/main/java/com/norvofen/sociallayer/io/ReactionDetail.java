/*
 * Holds one reaction record as a protobuf-lite message: two string ids, seven 64-bit counters and
 * a reaction type number, numbered as fields 1 to 10. writeTo and getSerializedSize walk the
 * fields in the same order with the same skip rules, leaving out empty strings and zero numbers,
 * so the size they report matches the bytes written. The protobuf runtime drives everything else
 * through dynamicMethod: creating instances and builders, combining two messages through a
 * visitor, filling a message from a stream, and handing out one lazily built parser. The size is
 * cached in memoizedSerializedSize after the first call, and nothing in this class clears it.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ReactionDetail extends GeneratedMessageLite<ReactionDetail, ReactionDetail.Builder> implements ReactionDetailOrBuilder {
    /**
     * Shared empty message, frozen in the static block below; newBuilder, the Builder constructor,
     * parser lookups and parseFrom all start from it.
     */
    public static final ReactionDetail DEFAULT_INSTANCE;
    /**
     * Built on the first GET_PARSER request; volatile so the double-checked locking there
     * publishes a fully constructed parser to other threads.
     */
    public static volatile Parser<ReactionDetail> PARSER;
    /**
     * Must stay non-null: writeTo, getSerializedSize and the VISIT case call isEmpty on it and on
     * userId. An empty string counts as unset and is not written.
     */
    public String contentId = "";
    public String userId = "";

    static {
        DEFAULT_INSTANCE = new ReactionDetail();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each counter is zero when unset, and zero is never written, so a parsed message cannot tell
     * an explicit zero from a missing field.
     */
    public long likeCount;
    public long dislikeCount;
    public long commentCount;
    public long unlikeCount;
    public long undislikeCount;
    public long viewCount;
    public long spamCount;
    /**
     * Raw enum number kept as an int, so a number outside ReactionType is stored by a parse and
     * written back unchanged; 0, the number of ReactionType.NONE, means unset.
     */
    public int reactionType;

    public ReactionDetail() {
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in ascending field number; each writeString emits a tag byte, a varint
        // length and the UTF-8 bytes.
        if (!this.contentId.isEmpty()) {
            codedOutputStream.writeString(1, this.contentId);
        }
        if (!this.userId.isEmpty()) {
            codedOutputStream.writeString(2, this.userId);
        }
        // One local is reused for every counter. For likeCount = 5 this writes tag byte 24 (field
        // 3 shifted left three bits, wire type 0) and then 5, two bytes in all; a negative count
        // is sign-extended to ten varint bytes.
        long valueBefore = this.likeCount;
        if (valueBefore != 0) {
            codedOutputStream.writeInt64(3, valueBefore);
        }
        valueBefore = this.dislikeCount;
        if (valueBefore != 0) {
            codedOutputStream.writeInt64(4, valueBefore);
        }
        valueBefore = this.commentCount;
        if (valueBefore != 0) {
            codedOutputStream.writeInt64(5, valueBefore);
        }
        valueBefore = this.unlikeCount;
        if (valueBefore != 0) {
            codedOutputStream.writeInt64(6, valueBefore);
        }
        valueBefore = this.undislikeCount;
        if (valueBefore != 0) {
            codedOutputStream.writeInt64(7, valueBefore);
        }
        valueBefore = this.viewCount;
        if (valueBefore != 0) {
            codedOutputStream.writeInt64(8, valueBefore);
        }
        valueBefore = this.spamCount;
        if (valueBefore != 0) {
            codedOutputStream.writeInt64(9, valueBefore);
        }
        int intValue = this.reactionType;
        // NONE's number is 0, so this agrees with the zero test the VISIT case applies to the same
        // field.
        if (intValue != ReactionType.NONE.value) {
            codedOutputStream.writeInt32(10, intValue);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is returned as is, even if a public field has
        // changed since it was cached.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int fieldSize;
        i = 0;
        if (!this.contentId.isEmpty()) {
            // For contentId "abc" this adds 5: one tag byte, one length byte and three content
            // bytes.
            i = 0 + CodedOutputStream.computeStringSize(1, this.contentId);
        }
        if (!this.userId.isEmpty()) {
            i += CodedOutputStream.computeStringSize(2, this.userId);
        }
        long longValue = this.likeCount;
        if (longValue != 0) {
            i += CodedOutputStream.computeInt64Size(3, longValue);
        }
        longValue = this.dislikeCount;
        if (longValue != 0) {
            i += CodedOutputStream.computeInt64Size(4, longValue);
        }
        longValue = this.commentCount;
        if (longValue != 0) {
            i += CodedOutputStream.computeInt64Size(5, longValue);
        }
        longValue = this.unlikeCount;
        if (longValue != 0) {
            i += CodedOutputStream.computeInt64Size(6, longValue);
        }
        longValue = this.undislikeCount;
        if (longValue != 0) {
            i += CodedOutputStream.computeInt64Size(7, longValue);
        }
        longValue = this.viewCount;
        if (longValue != 0) {
            i += CodedOutputStream.computeInt64Size(8, longValue);
        }
        longValue = this.spamCount;
        if (longValue != 0) {
            i += CodedOutputStream.computeInt64Size(9, longValue);
        }
        int intValue = this.reactionType;
        if (intValue != ReactionType.NONE.value) {
            // Sized as a varint: a negative type number costs ten bytes plus the tag byte, the
            // same as a negative int64.
            fieldSize = CodedOutputStream.computeInt32Size(10, intValue);
            i += fieldSize;
        }
        // Cached so later calls skip the recount.
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // The protobuf-lite runtime calls this with one operation at a time; obj and obj2 carry
        // whatever argument each case casts them to.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ReactionDetail();
            // No field is checked; the non-null default instance is returned for every message.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Only strings and primitives are held, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // obj is the visitor and obj2 the other message. A field counts as present when it
                // is non-empty or non-zero, and the visitor picks each result from the two values
                // and those flags; the result replaces this message's value.
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) obj;
                ReactionDetail reactionDetail = (ReactionDetail) obj2;
                boolean hasValue = this.contentId.isEmpty() ^ true;
                String str = this.contentId;
                boolean otherHasValue = reactionDetail.contentId.isEmpty() ^ true;
                this.contentId = visitor.visitString(hasValue, str, otherHasValue, reactionDetail.contentId);
                hasValue = this.userId.isEmpty() ^ true;
                str = this.userId;
                otherHasValue = reactionDetail.userId.isEmpty() ^ true;
                this.userId = visitor.visitString(hasValue, str, otherHasValue, reactionDetail.userId);
                long value = this.likeCount;
                hasValue = value != 0;
                long otherValue = reactionDetail.likeCount;
                otherHasValue = otherValue != 0;
                this.likeCount = visitor.visitLong(hasValue, value, otherHasValue, otherValue);
                value = this.dislikeCount;
                hasValue = value != 0;
                otherValue = reactionDetail.dislikeCount;
                otherHasValue = otherValue != 0;
                this.dislikeCount = visitor.visitLong(hasValue, value, otherHasValue, otherValue);
                value = this.commentCount;
                hasValue = value != 0;
                otherValue = reactionDetail.commentCount;
                otherHasValue = otherValue != 0;
                this.commentCount = visitor.visitLong(hasValue, value, otherHasValue, otherValue);
                value = this.unlikeCount;
                hasValue = value != 0;
                otherValue = reactionDetail.unlikeCount;
                otherHasValue = otherValue != 0;
                this.unlikeCount = visitor.visitLong(hasValue, value, otherHasValue, otherValue);
                value = this.undislikeCount;
                hasValue = value != 0;
                otherValue = reactionDetail.undislikeCount;
                otherHasValue = otherValue != 0;
                this.undislikeCount = visitor.visitLong(hasValue, value, otherHasValue, otherValue);
                value = this.viewCount;
                hasValue = value != 0;
                otherValue = reactionDetail.viewCount;
                otherHasValue = otherValue != 0;
                this.viewCount = visitor.visitLong(hasValue, value, otherHasValue, otherValue);
                value = this.spamCount;
                hasValue = value != 0;
                otherValue = reactionDetail.spamCount;
                otherHasValue = otherValue != 0;
                this.spamCount = visitor.visitLong(hasValue, value, otherHasValue, otherValue);
                int type = this.reactionType;
                hasValue = type != 0;
                int otherType = reactionDetail.reactionType;
                otherHasValue = otherType != 0;
                this.reactionType = visitor.visitInt(hasValue, type, otherHasValue, otherType);
                // Both branches return this; there is no presence bit field to combine here.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Reads tag by tag until readTag returns 0 at end of input or skipField reports an
                // end-group tag. A tag is the field number shifted left three bits plus the wire
                // type, so 10 is field 1 length-delimited and 24 is field 3 varint.
                while (true) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.contentId = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.userId = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 24) {
                                // A field number seen twice overwrites the earlier value, so the
                                // last occurrence wins.
                                this.likeCount = codedInputStream.readInt64();
                            } else if (tag == 32) {
                                this.dislikeCount = codedInputStream.readInt64();
                            } else if (tag == 40) {
                                this.commentCount = codedInputStream.readInt64();
                            } else if (tag == 48) {
                                this.unlikeCount = codedInputStream.readInt64();
                            } else if (tag == 56) {
                                this.undislikeCount = codedInputStream.readInt64();
                            } else if (tag == 64) {
                                this.viewCount = codedInputStream.readInt64();
                            } else if (tag == 72) {
                                this.spamCount = codedInputStream.readInt64();
                            } else if (tag == 80) {
                                this.reactionType = codedInputStream.readInt32();
                            } else if (!codedInputStream.skipField(tag)) {
                                break;
                            }
                        } else {
                            break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both errors are rethrown unchecked with this partly filled message
                        // attached; an IOException is first wrapped as a protocol buffer
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Leaves the switch for the final return below.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each building a parser.
                if (PARSER == null) {
                    synchronized (ReactionDetail.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM stops reading.
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReactionDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReactionDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Parses the whole array into a new message; malformed bytes throw
     * InvalidProtocolBufferException.
     */
    public static ReactionDetail parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Works on the default instance handed to the superclass, so a new builder starts with every
     * field unset.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ReactionDetail, Builder> implements ReactionDetailOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
