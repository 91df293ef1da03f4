/*
 * Encodes and decodes per-reaction counts for a post as a protobuf-lite message, together with a
 * post id, a reaction type code and a message string. writeTo and getSerializedSize walk fields 2
 * through 11 in the same order, skipping defaults, so any change must be made in both.
 * dynamicMethod serves the protobuf runtime for parsing, merging, instance and builder creation
 * and lazy parser creation. The frozen default instance seeds builders, parseFrom and the parser.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetReactionCountResponse extends GeneratedMessageLite<GetReactionCountResponse, GetReactionCountResponse.Builder> implements GetReactionCountResponseOrBuilder {
    /**
     * Frozen in the static block before any other code can reach it.
     */
    public static final GetReactionCountResponse defaultInstance;
    /**
     * Built lazily under a class lock in dynamicMethod; volatile so the published parser is seen
     * fully built.
     */
    public static volatile Parser<GetReactionCountResponse> parser;
    /**
     * Each count is a signed 64-bit value written as an int64 varint, and a zero count is never
     * written.
     */
    public long angryCount;
    public long careCount;
    public long hahaCount;
    public long likeCount;
    public String message = "";
    public long sadCount;
    public String postId = "";
    /**
     * Written as int32 field 10 and omitted when equal to ReactionType.NONE.value.
     */
    public int reactionType;
    public long loveCount;
    public long wowCount;

    static {
        GetReactionCountResponse defaultInteance = new GetReactionCountResponse();
        defaultInstance = defaultInteance;
        defaultInteance.makeImmutable();
    }

    /**
     * No field 1 is written here; fields go out in ascending order 2 through 11, each omitted at
     * its default of empty string, zero or ReactionType.NONE.value.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!postId.isEmpty()) {
            output.writeString(2, postId);
        }
        long j = likeCount;
        if (j != 0) {
            output.writeInt64(3, j);
        }
        long j2 = loveCount;
        if (j2 != 0) {
            output.writeInt64(4, j2);
        }
        long j3 = hahaCount;
        if (j3 != 0) {
            output.writeInt64(5, j3);
        }
        long j4 = wowCount;
        if (j4 != 0) {
            output.writeInt64(6, j4);
        }
        long j5 = sadCount;
        if (j5 != 0) {
            output.writeInt64(7, j5);
        }
        long j6 = angryCount;
        if (j6 != 0) {
            output.writeInt64(8, j6);
        }
        long j7 = careCount;
        if (j7 != 0) {
            output.writeInt64(9, j7);
        }
        int i = reactionType;
        // The default compared here is ReactionType.NONE.value, not a literal zero.
        if (i != ReactionType.NONE.value) {
            output.writeInt32(10, i);
        }
        if (!message.isEmpty()) {
            output.writeString(11, message);
        }
    }

    /**
     * Worked example: postId "abc" and likeCount 5 give 1 tag + 1 length + 3 bytes for field 2
     * plus 1 tag + 1 byte for field 3, so 7. A negative count takes ten data bytes, since int64
     * varints sign-extend to 64 bits. The result is cached in memoizedSerializedSize and returned
     * unchanged on later calls.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!postId.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(2, postId);
        }
        long j = likeCount;
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(3, j);
        }
        long j2 = loveCount;
        if (j2 != 0) {
            size += CodedOutputStream.computeInt64Size(4, j2);
        }
        long j3 = hahaCount;
        if (j3 != 0) {
            size += CodedOutputStream.computeInt64Size(5, j3);
        }
        long j4 = wowCount;
        if (j4 != 0) {
            size += CodedOutputStream.computeInt64Size(6, j4);
        }
        long j5 = sadCount;
        if (j5 != 0) {
            size += CodedOutputStream.computeInt64Size(7, j5);
        }
        long j6 = angryCount;
        if (j6 != 0) {
            size += CodedOutputStream.computeInt64Size(8, j6);
        }
        long j7 = careCount;
        if (j7 != 0) {
            size += CodedOutputStream.computeInt64Size(9, j7);
        }
        int i = reactionType;
        if (i != ReactionType.NONE.value) {
            size += CodedOutputStream.computeInt32Size(10, i);
        }
        if (!message.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, message);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                Visitor visitor = (Visitor) arg1;
                GetReactionCountResponse other = (GetReactionCountResponse) arg2;
                // Under a merge, a value in other replaces this one only when it is non-empty or
                // non-zero; otherwise this message keeps its own.
                postId = visitor.visitString(!postId.isEmpty(), postId, true ^ other.postId.isEmpty(), other.postId);
                likeCount = visitor.visitLong(likeCount != 0, likeCount, other.likeCount != 0, other.likeCount);
                loveCount = visitor.visitLong(loveCount != 0, loveCount, other.loveCount != 0, other.loveCount);
                hahaCount = visitor.visitLong(hahaCount != 0, hahaCount, other.hahaCount != 0, other.hahaCount);
                wowCount = visitor.visitLong(wowCount != 0, wowCount, other.wowCount != 0, other.wowCount);
                sadCount = visitor.visitLong(sadCount != 0, sadCount, other.sadCount != 0, other.sadCount);
                angryCount = visitor.visitLong(angryCount != 0, angryCount, other.angryCount != 0, other.angryCount);
                careCount = visitor.visitLong(careCount != 0, careCount, other.careCount != 0, other.careCount);
                // Presence for reactionType in the merge is a non-zero value.
                reactionType = visitor.visitInt(reactionType != 0, reactionType, other.reactionType != 0, other.reactionType);
                message = visitor.visitString(!message.isEmpty(), message, true ^ other.message.isEmpty(), other.message);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tags are the field number shifted left three bits plus the wire type: 18
                        // and 90 are fields 2 and 11 length-delimited, 24 through 80 in steps of 8
                        // are varint fields 3 through 10, and 0 ends the input. A field-1 tag
                        // falls to the default branch.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 18:
                                // A later entry for any field overwrites an earlier one, and
                                // invalid UTF-8 in either string makes the read throw.
                                postId = input.readStringRequireUtf8();
                                break;
                            case 24:
                                likeCount = input.readInt64();
                                break;
                            case 32:
                                loveCount = input.readInt64();
                                break;
                            case 40:
                                hahaCount = input.readInt64();
                                break;
                            case 48:
                                wowCount = input.readInt64();
                                break;
                            case 56:
                                sadCount = input.readInt64();
                                break;
                            case 64:
                                angryCount = input.readInt64();
                                break;
                            case 72:
                                careCount = input.readInt64();
                                break;
                            case 80:
                                reactionType = input.readInt32();
                                break;
                            case 90:
                                message = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unrecognised tags are passed to input.skipField, and parsing ends when
                                // that call returns false.
                                if (!input.skipField(tag)) {
                                    done = true;
                                    break;
                                } else break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure kinds are rethrown unchecked, carrying this partly filled
                        // message as the unfinished result.
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case 3:
                // Nothing to freeze, since every field is a primitive or a string.
                return null;
            case 4:
                return new GetReactionCountResponse();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // The unlocked read skips the lock once the parser exists, and the second read
                // inside the lock stops two threads from each building one.
                Parser<GetReactionCountResponse> ref = parser;
                if (ref == null) {
                    synchronized (GetReactionCountResponse.class) {
                        ref = parser;
                        if (ref == null) {
                            Parser<GetReactionCountResponse> ref2 = new DefaultInstanceBasedParser<>(defaultInstance);
                            ref = ref2;
                            parser = ref2;
                        }
                    }
                }
                return ref;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static Builder newBuilder() {
        // Starts a builder from the frozen default instance.
        return defaultInstance.toBuilder();
    }

    public static GetReactionCountResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetReactionCountResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static GetReactionCountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses a complete byte array; malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    /**
     * Constructed over the default instance and declares no setters of its own.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetReactionCountResponse, Builder> implements GetReactionCountResponseOrBuilder {
        public Builder() {
            super(GetReactionCountResponse.defaultInstance);
        }
    }
}
