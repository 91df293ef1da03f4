/*
 * Carries one UTF-8 string as protobuf lite field 1. It is written only when non-empty, so an
 * empty name and a missing one encode identically. The Builder writes objectName directly on its
 * copy-on-write instance after a null check, and getObjectName reads it on either the message or
 * the builder. dynamicMethod supplies the protobuf runtime with new instances and builders,
 * visitor-based merging, tag-by-tag parsing and a lazily created parser. All of these rest on the
 * frozen defaultInstance.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeletionEvent extends GeneratedMessageLite<DeletionEvent, DeletionEvent.Builder> implements DeletionEventOrBuilder {
    /**
     * Filled on the first GET_PARSER call through double-checked locking; volatile guarantees
     * other threads see the finished parser.
     */
    public static volatile Parser<DeletionEvent> PARSER;
    public static final DeletionEvent defaultInstance = new DeletionEvent();
    /**
     * Starts empty, and empty counts as unset for writing, sizing and merging.
     */
    public String objectName = "";

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.objectName.isEmpty()) {
            output.writeString(1, this.objectName);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; the stored size is reused on every later call.
        int r0 = this.memoizedSerializedSize;
        if (r0 != -1) {
            return r0;
        }
        // For a 200-character ASCII name the size is 1 tag byte + 2 length bytes + 200 = 203; an
        // empty name gives 0.
        int size = 0 + (this.objectName.isEmpty() ? 0 : CodedOutputStream.computeStringSize(1, this.objectName));
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static DeletionEvent getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<DeletionEvent> parser() {
        return defaultInstance.getParserForType();
    }

    public static DeletionEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public String getObjectName() {
        return objectName;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<DeletionEvent, Builder> implements DeletionEventOrBuilder {
        public Builder() {
            super(DeletionEvent.defaultInstance);
        }

        public String getObjectName() {
            return instance.getObjectName();
        }

        public Builder setObjectName(String value) {
            // Null is rejected before copyOnWrite, so a failed call leaves the builder untouched.
            if (value == null) {
                throw new NullPointerException();
            }
            // Copies the instance first if a built message still shares it, so that message keeps
            // its old name.
            copyOnWrite();
            instance.objectName = value;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeletionEvent();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                DeletionEvent other = (DeletionEvent) arg1;
                // The visitor chooses using non-empty as presence; a merge replaces this name with
                // other's only when other's is non-empty.
                this.objectName = visitor.visitString(!this.objectName.isEmpty(), this.objectName, !other.objectName.isEmpty(), other.objectName);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Stops on tag 0 at the end of input or when skipField returns false for an
                // end-group tag; unknown tags are skipped.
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
                                // Invalid UTF-8 aborts with InvalidProtocolBufferException; a
                                // repeated field 1 leaves the last value read.
                                this.objectName = input.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partly parsed message attached, because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        // Errors of any other kind pass through unchanged.
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // The first check avoids locking once the parser exists; the second, under the
                // lock, stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (DeletionEvent.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Only MERGE_FROM_STREAM reaches here, by breaking out of the switch.
        return defaultInstance;
    }

    static {
        // Freezes the shared template so builders must copy it before making changes.
        defaultInstance.makeImmutable();
    }
}
