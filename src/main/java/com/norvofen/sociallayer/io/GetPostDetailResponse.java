/*
 * Encodes and decodes a post-detail reply as a protobuf-lite message: a nested reaction, a
 * repeated list of comments, two flags, two strings and a nested account. writeTo and
 * getSerializedSize visit the fields in the same ascending field-number order and skip default
 * values, so the two must always change together. dynamicMethod is the single entry point the
 * protobuf runtime calls to parse, merge, freeze and create instances, builders and the parser.
 * The frozen default instance built in the static block seeds builders, parseFrom and the lazily
 * created parser.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.helpers.CommonHelper;

import java.io.IOException;

public final class GetPostDetailResponse extends GeneratedMessageLite<GetPostDetailResponse, GetPostDetailResponse.Builder> implements GetPostDetailResponseOrBuilder {
    /**
     * Shared empty instance, frozen in the static block before any other code can reach it;
     * dynamicMethod, newBuilder and parseFrom all start from it.
     */
    public static final GetPostDetailResponse defaultInstance;
    /**
     * Created on first request in dynamicMethod under a class lock; volatile so a thread that
     * reads it as non-null also sees the finished parser.
     */
    public static volatile Parser<GetPostDetailResponse> parser;
    /**
     * Only touched during a merge, where the other message's bits are OR'd in; writeTo and
     * getSerializedSize never read it.
     */
    public int bitField;
    public AccountInfo accountInfo;
    /**
     * Starts as the shared empty list; parsing swaps in a mutable copy before the first add, and
     * case 3 of dynamicMethod freezes it again.
     */
    public Internal.ProtobufList<CommentDetail> comments = emptyProtobufList();
    public String content = "";
    public boolean isHidden;
    public boolean isLocked;
    public String link = "";
    public ReactionDetail reaction;

    static {
        GetPostDetailResponse defaultInteance = new GetPostDetailResponse();
        defaultInstance = defaultInteance;
        defaultInteance.makeImmutable();
    }

    /**
     * A null message, false flag or empty string writes nothing, so an all-default message encodes
     * to zero bytes. Each comment is written as its own field-2 entry, in list order.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (reaction != null) {
            ReactionDetail reactionDetail = reaction;
            if (reactionDetail == null) {
                reactionDetail = ReactionDetail.DEFAULT_INSTANCE;
            }
            output.writeMessage(1, reactionDetail);
        }
        for (int i = 0; i < comments.size(); i++) {
            output.writeMessage(2, comments.get(i));
        }
        if (isHidden) {
            output.writeBool(3, isHidden);
        }
        if (isLocked) {
            output.writeBool(4, isLocked);
        }
        if (!content.isEmpty()) {
            output.writeString(5, content);
        }
        if (accountInfo != null) {
            AccountInfo accountInfo2 = accountInfo;
            if (accountInfo2 == null) {
                accountInfo2 = AccountInfo.DEFAULT_INSTANCE;
            }
            output.writeMessage(6, accountInfo2);
        }
        if (!link.isEmpty()) {
            output.writeString(7, link);
        }
    }

    /**
     * The result is stored in memoizedSerializedSize, where -1 means not yet computed, and later
     * calls return it without reading the fields again, so it reflects the fields as they were at
     * the first call.
     */
    @Override
    public int getSerializedSize() {
        int size;
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size2 = 0;
        if (reaction != null) {
            ReactionDetail reactionDetail = reaction;
            if (reactionDetail == null) {
                reactionDetail = ReactionDetail.DEFAULT_INSTANCE;
            }
            size = 0 + CodedOutputStream.computeMessageSize(1, reactionDetail);
        } else {
            size = 0;
        }
        for (int i2 = 0; i2 < comments.size(); i2++) {
            size += CodedOutputStream.computeMessageSize(2, comments.get(i2));
        }
        if (isHidden) {
            // Unlike the other fields, the running total is passed to the helper and replaced by
            // its return value rather than added to.
            size = CommonHelper.protoSize(3, isHidden, 1, size);
        }
        if (isLocked) {
            size = CommonHelper.protoSize(4, isLocked, 1, size);
        }
        if (!content.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, content);
        }
        if (accountInfo != null) {
            AccountInfo accountInfo2 = accountInfo;
            if (accountInfo2 == null) {
                accountInfo2 = AccountInfo.DEFAULT_INSTANCE;
            }
            size += CodedOutputStream.computeMessageSize(6, accountInfo2);
        }
        if (!link.isEmpty()) {
            size2 = size + CodedOutputStream.computeStringSize(7, link);
        } else {
            size2 = size;
        }
        memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Cases 0 and 6 both yield the default instance, case 6 by breaking out to the final return,
     * which a finished parse in case 2 also reaches.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                Visitor visitor = (Visitor) arg1;
                GetPostDetailResponse other = (GetPostDetailResponse) arg2;
                reaction = visitor.visitMessage(reaction, other.reaction);
                comments = visitor.visitList(comments, other.comments);
                boolean z = isHidden;
                boolean other2 = other.isHidden;
                // Presence for a flag is the flag value itself and for a string its non-emptiness,
                // so under a merge a false flag or empty string in other never overwrites this
                // message's value.
                isHidden = visitor.visitBoolean(z, z, other2, other2);
                boolean z2 = isLocked;
                boolean other3 = other.isLocked;
                isLocked = visitor.visitBoolean(z2, z2, other3, other3);
                content = visitor.visitString(!content.isEmpty(), content, !other.content.isEmpty(), other.content);
                accountInfo = visitor.visitMessage(accountInfo, other.accountInfo);
                link = visitor.visitString(!link.isEmpty(), link, !other.link.isEmpty(), other.link);
                // The bit field is combined only for a merge; any other visitor leaves it
                // unchanged.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type:
                        // 10, 18, 42, 50 and 58 are fields 1, 2, 5, 6 and 7 length-delimited, 24
                        // and 32 are fields 3 and 4 as varints, and 0 ends the input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // When a reaction is already present, the newly read one is merged
                                // into a builder of the old one, so repeated field-1 entries
                                // combine rather than the last replacing the first.
                                ReactionDetail.Builder subBuilder = reaction != null ? (ReactionDetail.Builder) reaction.toBuilder() : null;
                                reaction = input.readMessage(ReactionDetail.DEFAULT_INSTANCE.getParserForType(), extensions);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(reaction);
                                    reaction = (ReactionDetail) subBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                // The list may be the shared empty list or a frozen one, so it is
                                // copied to a mutable list first; each field-2 entry appends
                                // exactly one comment.
                                if (!comments.isModifiable()) {
                                    comments = GeneratedMessageLite.mutableCopy(comments);
                                }
                                comments.add(input.readMessage(CommentDetail.DEFAULT_INSTANCE.getParserForType(), extensions));
                            } else if (tag == 24) {
                                isHidden = input.readBool();
                            } else if (tag == 32) {
                                isLocked = input.readBool();
                            } else if (tag == 42) {
                                // Invalid UTF-8 makes this read throw, which reaches the catch
                                // below.
                                content = input.readStringRequireUtf8();
                            } else if (tag == 50) {
                                // Same merge-on-repeat handling as the reaction, here for field 6.
                                AccountInfo.Builder subBuilder2 = accountInfo != null ? (AccountInfo.Builder) accountInfo.toBuilder() : null;
                                accountInfo = input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensions);
                                if (subBuilder2 != null) {
                                    AccountInfo subBuilder3 = accountInfo;
                                    subBuilder2.mergeFrom(subBuilder3);
                                    accountInfo = (AccountInfo) subBuilder2.buildPartial();
                                }
                            } else if (tag == 58) {
                                link = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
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
                // Freezes the comment list so later adds to it fail; the remaining fields need no
                // freezing.
                comments.makeImmutable();
                return null;
            case 4:
                return new GetPostDetailResponse();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // The unlocked read skips the lock once the parser exists, and the second read
                // inside the lock stops two threads from each building one.
                Parser<GetPostDetailResponse> ref = parser;
                if (ref == null) {
                    synchronized (GetPostDetailResponse.class) {
                        ref = parser;
                        if (ref == null) {
                            Parser<GetPostDetailResponse> ref2 = new DefaultInstanceBasedParser<>(defaultInstance);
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

    public static GetPostDetailResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetPostDetailResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static GetPostDetailResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses a complete byte array through the shared parser; malformed input raises
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    /**
     * Constructed over the default instance and declares no setters of its own, so values come
     * only from the inherited builder operations.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetPostDetailResponse, Builder> implements GetPostDetailResponseOrBuilder {
        public Builder() {
            super(GetPostDetailResponse.defaultInstance);
        }
    }
}
