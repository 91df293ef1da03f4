/*
 * Holds one page of comments as a protobuf-lite message and converts it to and from the wire
 * format. Parsing fills the fields by tag inside dynamicMethod, getSerializedSize sums the encoded
 * size of every set field and caches it, and writeTo emits the same fields in field-number order,
 * so the two must skip exactly the same unset values. The static default instance is frozen once
 * at class load and backs newBuilder, parser and parseFrom. The parser is built lazily from that
 * default instance.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ListCommentsResponse extends
        GeneratedMessageLite<ListCommentsResponse, ListCommentsResponse.Builder> implements
        ListCommentsResponseOrBuilder {
    /**
     * Built on first request in dynamicMethod case 7; volatile, so the double-checked lock there
     * hands other threads a fully built parser.
     */
    public static volatile Parser<ListCommentsResponse> parser;
    /**
     * Created and made immutable in the static block; builders, the parser and parseFrom all start
     * from it.
     */
    public static final ListCommentsResponse defaultInstance;
    /**
     * Presence bits; in the code shown they are only touched when a merge visitor ORs in the other
     * message's bits.
     */
    public int bitField0;
    public AccountInfo accountInfo;
    /**
     * An empty string means unset: writeTo, getSerializedSize and the merge all test isEmpty, so
     * an empty id is never written.
     */
    public String commentId = "";
    public String parentId = "";
    /**
     * Starts as the shared immutable empty list; parsing swaps in a mutable copy before the first
     * add, and case 3 freezes it again.
     */
    public Internal.ProtobufList<UserComment> comments =
            emptyProtobufList();
    public String nextPageToken = "";
    public String message = "";

    /**
     * Dispatches the runtime's per-message operations by ordinal: 0 returns the default instance,
     * 1 merges another message in through a visitor, 2 parses from a stream, 3 freezes the
     * comments list, 4 and 5 create an empty message or builder, 7 returns the lazy parser, 6
     * falls through to return the default instance, and any other ordinal throws.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke,
                                      Object arg0,
                                      Object arg1) {
        boolean done = false;
        // Cases follow the ordinals of MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Visitor visitor = (Visitor) arg0;
                ListCommentsResponse listCommentsResponse = (ListCommentsResponse)
                        arg1;
                // The flags tell the visitor which side holds a value, with empty meaning unset;
                // XOR with true is plain negation. Under a merge, a non-empty incoming commentId
                // replaces the current one.
                this.commentId = visitor.visitString(!this.commentId.isEmpty(),
                        this.commentId,
                        listCommentsResponse.commentId.isEmpty() ^ true,
                        listCommentsResponse.commentId);
                this.parentId = visitor.visitString(!this.parentId.isEmpty(),
                        this.parentId,
                        listCommentsResponse.parentId.isEmpty() ^ true,
                        listCommentsResponse.parentId);
                // For a merge, the visitor adds the other message's comments after the ones
                // already held.
                this.comments = visitor.visitList(this.comments, listCommentsResponse.comments);
                this.nextPageToken = visitor.visitString(!this.nextPageToken.isEmpty(),
                        this.nextPageToken,
                        listCommentsResponse.nextPageToken.isEmpty() ^ true,
                        listCommentsResponse.nextPageToken);
                // Message fields are combined by the visitor rather than replaced, so a merge
                // folds the other AccountInfo into this one.
                this.accountInfo = visitor.visitMessage(this.accountInfo, listCommentsResponse.accountInfo);
                this.message = visitor.visitString(!this.message.isEmpty(),
                        this.message,
                        listCommentsResponse.message.isEmpty() ^ true,
                        listCommentsResponse.message);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= listCommentsResponse.bitField0;
                }
                return this;
            case 2: {
                CodedInputStream stream = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                // Reads fields by tag until the end of the input.
                while (!done) {
                    try {
                        // Each tag is field number times 8 plus wire type: 10 is field 1
                        // length-delimited (1*8+2), 26 is field 3, 42 is field 5, and 0 means end
                        // of input.
                        int tag = stream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.commentId = stream.readStringRequireUtf8();
                                break;
                            case 18:
                                this.parentId = stream.readStringRequireUtf8();
                                break;
                            case 26:
                                // Repeated field: each tag 26 appends one UserComment, and the
                                // first one needs a copy because the default list cannot be
                                // changed.
                                if (!this.comments.isModifiable()) {
                                    this.comments = GeneratedMessageLite.mutableCopy(this.comments);
                                }
                                this.comments.add(stream.readMessage(UserComment.DEFAULT_INSTANCE.getParserForType(), registry));
                                break;
                            case 34:
                                this.nextPageToken = stream.readStringRequireUtf8();
                                break;
                            case 42: {
                                // A second occurrence of field 5 must merge into the first, as
                                // protobuf requires for singular message fields, so the earlier
                                // value is kept as a builder before reading.
                                AccountInfo.Builder builder = null;
                                if (this.accountInfo != null) {
                                    builder = this.accountInfo.toBuilder();
                                }
                                this.accountInfo = stream.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (builder != null) {
                                    // Merges the newly read value into the earlier one.
                                    AccountInfo readInfo = this.accountInfo;
                                    builder.mergeFrom(readInfo);
                                    this.accountInfo = builder.buildPartial();
                                }
                                break;
                            }
                            case 50:
                                this.message = stream.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped so that messages with extra fields
                                // still parse; skipField returns false on an end-group tag, which
                                // also ends the loop.
                                if (!stream.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // unchecked with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into protocol errors, so callers see
                        // a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case 3:
                // Makes the parsed list read-only, so the finished message cannot be altered
                // through it.
                this.comments.makeImmutable();
                return null;
            case 4:
                return new ListCommentsResponse();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // The unlocked test skips the lock once the parser exists; the locked test stops
                // two threads from each building one.
                if (parser == null) {
                    synchronized (ListCommentsResponse.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Must mirror getSerializedSize field for field with the same skip conditions, or the
        // length prefixes written by an enclosing message will not match these bytes.
        if (!this.commentId.isEmpty()) {
            codedOutputStream.writeString(1,
                    this.commentId);
        }
        if (!this.parentId.isEmpty()) {
            codedOutputStream.writeString(2,
                    this.parentId);
        }
        // Each comment is written as its own field 3 entry, in list order.
        for (int i = 0; i < this.comments.size(); i++) {
            codedOutputStream.writeMessage(3,
                    this.comments.get(i));
        }
        if (!this.nextPageToken.isEmpty()) {
            codedOutputStream.writeString(4, this.nextPageToken);
        }
        // Written only when non-null, so an unset account is left out rather than sent as an empty
        // message.
        if (this.accountInfo != null) {
            codedOutputStream.writeMessage(5,
                    this.accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : this.accountInfo);
        }
        if (!this.message.isEmpty()) {
            codedOutputStream.writeString(6,
                    this.message);
        }
    }

    @Override
    public int getSerializedSize() {
        int size;
        int i;
        // -1 marks a size not yet computed; after the first call the cached value is returned as
        // is.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if (this.commentId.isEmpty()) {
            size = 0;
        } else {
            // Example: commentId "ab" costs 1 tag byte + 1 length byte + 2 bytes = 4.
            size = 0 + CodedOutputStream.computeStringSize(1,
                    this.commentId);
        }
        if (!this.parentId.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2,
                    this.parentId);
        }
        for (i = 0; i < this.comments.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.comments.get(i));
        }
        if (!this.nextPageToken.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.nextPageToken);
        }
        if (this.accountInfo != null) {
            size += CodedOutputStream.computeMessageSize(5,
                    this.accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : this.accountInfo);
        }
        if (!this.message.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6,
                    this.message);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static ListCommentsResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<ListCommentsResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static ListCommentsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    /**
     * Builder seeded with the frozen default instance; the inherited base class does all the
     * editing and building.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<ListCommentsResponse, ListCommentsResponse.Builder>
            implements ListCommentsResponseOrBuilder {
        public Builder() {
            super(ListCommentsResponse.defaultInstance);
        }
    }

    static {
        // Runs when the class loads, so the parser and builders have a frozen template before any
        // other use.
        defaultInstance = new ListCommentsResponse();
        defaultInstance.makeImmutable();
    }
}
