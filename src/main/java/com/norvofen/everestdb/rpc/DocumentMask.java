/*
 * Holds an ordered list of UTF-8 strings encoded as repeated protobuf lite field 1, with one
 * tagged entry per element in list order. The list starts as the shared empty immutable list. It
 * is replaced with a mutable copy when the first element is parsed, then frozen again when the
 * runtime calls MAKE_IMMUTABLE. getSerializedSize adds each entry's length-prefixed size plus one
 * tag byte and caches the total. dynamicMethod also handles instance and builder creation, list
 * merging through the visitor and lazy parser creation, with the frozen defaultInstance as
 * template.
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

public final class DocumentMask extends GeneratedMessageLite<DocumentMask, DocumentMask.Builder> implements DocumentMaskOrBuilder {
    public static volatile Parser<DocumentMask> PARSER;
    public static final DocumentMask defaultInstance = new DocumentMask();
    /**
     * Begins as the shared empty list, which cannot be modified; parsing swaps in a copy before
     * adding anything.
     */
    public Internal.ProtobufList<String> fieldPaths_ = emptyProtobufList();

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Every element is written, empty strings included, so order and duplicates survive
        // encoding.
        for (int i = 0; i < this.fieldPaths_.size(); i++) {
            output.writeString(1, this.fieldPaths_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is uncomputed; otherwise the cached total is returned
        // without walking the list.
        int r0 = this.memoizedSerializedSize;
        if (r0 != -1) {
            return r0;
        }
        int dataSize = 0;
        for (int i = 0; i < this.fieldPaths_.size(); i++) {
            // The no-tag size is the varint length plus the UTF-8 bytes; tags are counted
            // separately below.
            dataSize += CodedOutputStream.computeStringSizeNoTag(this.fieldPaths_.get(i));
        }
        // one tag byte per entry
        int size = 0 + dataSize + (this.fieldPaths_.size() * 1);
        // For ["a", "bc"] the data is 2 + 3 = 5, plus 2 tag bytes, giving 7; an empty list gives
        // 0.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static DocumentMask getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<DocumentMask> parser() {
        return defaultInstance.getParserForType();
    }

    public static DocumentMask parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<DocumentMask, Builder> implements DocumentMaskOrBuilder {
        public Builder() {
            super(DocumentMask.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DocumentMask();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Freezes the list too, so a built message cannot be changed through its list.
                this.fieldPaths_.makeImmutable();
                return null;
            case VISIT:
                // The visitor combines both lists; a merge appends other's elements after this
                // message's own.
                this.fieldPaths_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.fieldPaths_, ((DocumentMask) arg1).fieldPaths_);
                if (((GeneratedMessageLite.Visitor) arg0) == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Runs until tag 0 or an end-group tag makes skipField return false; any tag other
                // than 10 is skipped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // tag 10 is field 1, length-delimited
                            if (tag != 10) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Invalid UTF-8 aborts with InvalidProtocolBufferException. Each
                                // valid entry is appended, so repeated tags build the list in
                                // stream order.
                                String s = input.readStringRequireUtf8();
                                // copy the list first if it is still the shared immutable one
                                if (!this.fieldPaths_.isModifiable()) {
                                    this.fieldPaths_ = GeneratedMessageLite.mutableCopy(this.fieldPaths_);
                                }
                                this.fieldPaths_.add(s);
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partially filled message attached, because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        // Any other error propagates unchanged.
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking on the class creates the parser once and skips the lock
                // after that.
                if (PARSER == null) {
                    synchronized (DocumentMask.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Only MERGE_FROM_STREAM breaks out to here; every other case returns or throws.
        return defaultInstance;
    }

    static {
        // Freezes the template and, through MAKE_IMMUTABLE, its list, so builders start from a
        // copy.
        defaultInstance.makeImmutable();
    }
}
