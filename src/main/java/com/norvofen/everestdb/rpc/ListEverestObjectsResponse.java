/*
 * Holds one page of a listing reply as a protobuf-lite message: a repeated EverestObject field
 * (1), a page token string (2) and a 64-bit total count (3). writeTo and getSerializedSize visit
 * the three fields in the same order, and both skip an empty token and a zero total, so the
 * written bytes and the cached size agree. Parsing runs through dynamicMethod's MERGE_FROM_STREAM
 * case, which parseFrom and the lazily built PARSER both use. The nested Builder edits its own
 * copy through copyOnWrite, so the shared default and messages already built stay unchanged.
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

public final class ListEverestObjectsResponse extends
        GeneratedMessageLite<ListEverestObjectsResponse,
                ListEverestObjectsResponse.Builder> implements
        ListEverestObjectsResponseOrBuilder {
    /**
     * Shared empty message, built and frozen in the static block; newBuilder, the parser and
     * getDefaultInstance all hand out this one object, so it must not be changed in place.
     */
    public static final ListEverestObjectsResponse defaultInstance;
    /**
     * Created on the first GET_PARSER request under a class lock; volatile so the double-checked
     * null test sees a fully built parser.
     */
    public static volatile Parser<ListEverestObjectsResponse> PARSER;
    /**
     * Combined by OR with the other message's bits when VISIT runs a merge.
     */
    public int bitField;
    /**
     * Starts as the shared immutable empty list; each writer swaps in a mutableCopy when
     * isModifiable is false, so the first add never touches the shared list.
     */
    public Internal.ProtobufList<EverestObject> everestObjects_ = emptyProtobufList();
    /**
     * Empty means unset: an empty token is neither written nor counted, and it decodes back as
     * empty.
     */
    public String nextPageToken_ = "";
    public long totalSize_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each element goes out as its own field-1 record in list order; an empty list writes
        // nothing.
        for (int i = 0; i < everestObjects_.size(); i++) {
            output.writeMessage(1, everestObjects_.get(i));
        }
        // Default values are skipped because writing an empty string or a zero total would add
        // bytes that decode to the same value.
        if (!nextPageToken_.isEmpty()) {
            output.writeString(2, nextPageToken_);
        }
        if (totalSize_ != 0L) {
            output.writeInt64(3, totalSize_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned even if fields
        // change later, so fields must not change after the size is first asked for.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Sums the same fields under the same conditions as writeTo; two objects of 5 encoded
        // bytes each plus a total of 300 give 2×(1 tag + 1 length + 5) + (1 tag + 2 varint bytes)
        // = 17.
        for (int i = 0; i < everestObjects_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, everestObjects_.get(i));
        }
        if (!nextPageToken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, nextPageToken_);
        }
        if (totalSize_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, totalSize_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public long getTotalSize() {
        return totalSize_;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf-lite runtime calls this single entry point for creation, freezing, merging,
        // parsing and parser lookup; a case not handled here throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListEverestObjectsResponse();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, since the String and long fields are immutable
                // values.
                everestObjects_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                ListEverestObjectsResponse other = (ListEverestObjectsResponse) arg1;
                // With the merge visitor the other list is appended, and the string and long take
                // the other message's value only when it is non-empty or non-zero, so a merge
                // never clears a set value with a default.
                everestObjects_ = visitor.visitList(everestObjects_, other.everestObjects_);
                nextPageToken_ = visitor.visitString(!nextPageToken_.isEmpty(), nextPageToken_,
                        !other.nextPageToken_.isEmpty(), other.nextPageToken_);
                totalSize_ = visitor.visitLong(totalSize_ != 0L, totalSize_,
                        other.totalSize_ != 0L, other.totalSize_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0 (end of input) or a tag skipField refuses; each tag is
                // the field number × 8 plus the wire type.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped, not kept on the message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 = field 1, length-delimited: each occurrence appends one
                            // nested EverestObject, so the list is built in wire order.
                            case 10: {
                                if (!everestObjects_.isModifiable()) {
                                    everestObjects_ = GeneratedMessageLite.mutableCopy(everestObjects_);
                                }
                                everestObjects_.add(input.readMessage(EverestObject.defaultInstance.getParserForType(), extensionRegistry));
                                break;
                            }
                            // Tag 18 = field 2, length-delimited; invalid UTF-8 fails the parse,
                            // and a later occurrence overwrites an earlier one.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                nextPageToken_ = s;
                                break;
                            }
                            // Tag 24 = field 3 as a varint; a later occurrence overwrites an
                            // earlier one.
                            case 24: {
                                totalSize_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception and wraps it
                        // unchecked, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become the same protobuf exception type, so callers
                        // see one kind of parse failure.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // The stream-merge case above has no return of its own, so when its loop ends control
            // continues here and also returns defaultInstance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // The unlocked test avoids taking the lock after the first call; the locked test
                // stops two threads from each building a parser.
                if ((PARSER == null)) {
                    synchronized (ListEverestObjectsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                  defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        defaultInstance = new ListEverestObjectsResponse();
        // Freezing the shared empty list means any later writer must copy it first.
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static ListEverestObjectsResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<ListEverestObjectsResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static ListEverestObjectsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    /**
     * getEverestObjects, getEverestObjectsList and getObjectsList all return the same backing list
     * itself, not a copy or a read-only view.
     */
    public java.util.List<EverestObject> getEverestObjects() {
        return everestObjects_;
    }

    public java.util.List<EverestObject> getEverestObjectsList() {
        return everestObjects_;
    }

    public String getNextPageToken() {
        return nextPageToken_;
    }


    public java.util.List<EverestObject> getObjectsList() {
        return everestObjects_;
    }


    /**
     * Wraps a working instance; each setter calls copyOnWrite first, so edits never reach
     * defaultInstance or a message already built.
     */
    public static final class Builder
            extends
            GeneratedMessageLite.Builder<ListEverestObjectsResponse, Builder>
            implements
            ListEverestObjectsResponseOrBuilder {
        public Builder() {
            super(defaultInstance);
        }

        public java.util.List<EverestObject> getObjectsList() {
            return instance.getObjectsList();
        }

        public long getTotalSize() {
            return instance.getTotalSize();
        }

        public java.util.List<EverestObject> getEverestObjects() {
            return instance.getEverestObjects();
        }

        public java.util.List<EverestObject> getEverestObjectsList() {
            return instance.getEverestObjectsList();
        }

        public String getNextPageToken() {
            return instance.getNextPageToken();
        }

        /**
         * Rejects null before doing any work, then makes the list writable and appends at the end.
         */
        public Builder addEverestObjects(EverestObject value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            if (!instance.everestObjects_.isModifiable()) {
                instance.everestObjects_ = GeneratedMessageLite.mutableCopy(instance.everestObjects_);
            }
            instance.everestObjects_.add(value);
            return this;
        }

        /**
         * Appends the elements of values in iteration order after a single copy step; an empty
         * iterable leaves the list unchanged.
         */
        public Builder addAllEverestObjects(Iterable<? extends EverestObject> values) {
            copyOnWrite();
            if (!instance.everestObjects_.isModifiable()) {
                instance.everestObjects_ = GeneratedMessageLite.mutableCopy(instance.everestObjects_);
            }
            for (EverestObject value : values) {
                instance.everestObjects_.add(value);
            }
            return this;
        }

        /**
         * Null is refused; an empty string is accepted and means the token is absent on the wire.
         */
        public Builder setNextPageToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.nextPageToken_ = value;
            return this;
        }

        /**
         * Any long is accepted; zero counts as unset and is not serialized.
         */
        public Builder setTotalSize(long value) {
            copyOnWrite();
            instance.totalSize_ = value;
            return this;
        }
    }
}
