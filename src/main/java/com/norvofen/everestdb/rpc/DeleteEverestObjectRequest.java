/*
 * Holds one UTF-8 string naming an object and converts it to and from the protobuf lite wire
 * format as field 1. Callers set the name through the static helper, the instance setter or the
 * Builder. writeTo and getSerializedSize emit the name only when it is non-empty, and the computed
 * size is cached in memoizedSerializedSize. The protobuf runtime drives everything else through
 * dynamicMethod: new instances and builders, visitor merges, parsing from a CodedInputStream and
 * lazy parser creation. The static block freezes defaultInstance, which is the template for
 * newBuilder, parseFrom and parser().
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteEverestObjectRequest extends GeneratedMessageLite<DeleteEverestObjectRequest, DeleteEverestObjectRequest.Builder> implements DeleteEverestObjectRequestOrBuilder {
    /**
     * Created on the first GET_PARSER request. It is volatile so the double-checked lock in
     * dynamicMethod publishes a fully built parser.
     */
    public static volatile Parser<DeleteEverestObjectRequest> PARSER;
    /**
     * Shared empty template, made immutable in the static block and used as the prototype for
     * builders and parsing.
     */
    public static final DeleteEverestObjectRequest defaultInstance = new DeleteEverestObjectRequest();
    /**
     * An empty string means unset: it is not written, and a parsed message without field 1 keeps
     * this value.
     */
    public String objectName = "";

    public static void setObjectName(DeleteEverestObjectRequest request, String name) {
        request.setRequestObjectName(name);
    }

    /**
     * Rejects null before any change, so no call here can leave objectName null for the isEmpty
     * checks elsewhere.
     */
    public final void setRequestObjectName(String name) {
        if (name != null) {
            this.objectName = name;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.objectName.isEmpty()) {
            output.writeString(1, this.objectName);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed. Once stored, later calls return the
        // cached size without looking at objectName again.
        int r0 = this.memoizedSerializedSize;
        if (r0 != -1) {
            return r0;
        }
        // The size is one tag byte, a varint length and the UTF-8 bytes, or zero when the name is
        // empty; for "abc" this is 1 + 1 + 3 = 5.
        int size = 0 + (this.objectName.isEmpty() ? 0 : CodedOutputStream.computeStringSize(1, this.objectName));
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static DeleteEverestObjectRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<DeleteEverestObjectRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static DeleteEverestObjectRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public String getName() {
        return objectName;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<DeleteEverestObjectRequest, Builder> implements DeleteEverestObjectRequestOrBuilder {
        public Builder() {
            super(DeleteEverestObjectRequest.defaultInstance);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Copies the instance first if a built message still shares it, so the new name cannot
            // leak into that message.
            copyOnWrite();
            instance.setRequestObjectName(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteEverestObjectRequest();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                // A non-null result tells the runtime the message is initialized; nothing here
                // checks for required fields.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                DeleteEverestObjectRequest other = (DeleteEverestObjectRequest) arg1;
                // The visitor picks the result from both values, treating non-empty as present; a
                // merge takes other's name whenever it is non-empty.
                this.objectName = visitor.visitString(!this.objectName.isEmpty(), this.objectName, !other.objectName.isEmpty(), other.objectName);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until tag 0 marks the end of input or skipField returns false
                // on an end-group tag; any other tag is skipped.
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
                                // Invalid UTF-8 raises InvalidProtocolBufferException. A repeated
                                // field 1 overwrites the earlier value, so the last name read
                                // wins.
                                this.objectName = input.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the error as unchecked because dynamicMethod declares no checked
                        // exceptions, and attaches the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (DeleteEverestObjectRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DeleteEverestObjectRequest.defaultInstance);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Only MERGE_FROM_STREAM breaks out of the switch to reach here; every other case returns
        // or throws.
        return defaultInstance;
    }

    static {
        // Freezes the shared template so builders copy it instead of altering it.
        defaultInstance.makeImmutable();
    }
}
