/*
 * Represents one protobuf-lite message for an object sync reply, with a name, a version number, an
 * optional nested ChangeEvent and a cursor string, and converts it to and from the protobuf wire
 * format. writeTo and getSerializedSize walk the same four fields in field-number order and skip
 * any field that still holds its default value. dynamicMethod is the single entry point the
 * GeneratedMessageLite runtime uses to create instances and builders, merge messages, parse from a
 * stream and fetch the shared parser. Builder changes a private copy of the message through
 * copyOnWrite, so the immutable DEFAULT_INSTANCE is never changed.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SyncEverestObjectsResponse extends GeneratedMessageLite<SyncEverestObjectsResponse, SyncEverestObjectsResponse.Builder> implements SyncEverestObjectsResponseOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstance and as the starting point of every
     * Builder; the static block freezes it once the class loads.
     */
    public static final SyncEverestObjectsResponse DEFAULT_INSTANCE = new SyncEverestObjectsResponse();
    /**
     * Created lazily by the GET_PARSER case; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    public static volatile Parser<SyncEverestObjectsResponse> PARSER;
    public long version_;
    /**
     * Starts as "" rather than null, and the setters reject null, because writeTo and
     * getSerializedSize call isEmpty() on it without a null check.
     */
    public String name_ = "";
    /**
     * Null means the field is unset; hasChange reports that, and getChange returns
     * ChangeEvent.DEFAULT_INSTANCE instead of null.
     */
    public ChangeEvent change_;
    public String cursor_ = "";

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Proto3 style: an empty string or zero number is not written, so a message holding only
        // defaults serializes to zero bytes.
        if (!this.name_.isEmpty()) {
            codedOutputStream.writeString(1, this.name_);
        }
        long j = this.version_;
        if (j != 0) {
            codedOutputStream.writeInt64(2, j);
        }
        if (this.change_ != null) {
            codedOutputStream.writeMessage(3, this.change_);
        }
        if (!this.cursor_.isEmpty()) {
            codedOutputStream.writeString(4, this.cursor_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet; once cached, the value is reused, so
        // fields must not change after the first call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Worked size: name "ab" costs 1 tag byte + 1 length byte + 2 bytes = 4, and version 300
        // costs 1 tag byte + a 2-byte varint = 3, for 7 bytes in all.
        i = !this.name_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(1, this.name_) : 0;
        long j = this.version_;
        if (j != 0) {
            i += CodedOutputStream.computeInt64Size(2, j);
        }
        if (this.change_ != null) {
            i += CodedOutputStream.computeMessageSize(3, this.change_);
        }
        if (!this.cursor_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(4, this.cursor_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke x, Object arg0, Object arg1) {
        switch (x) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncEverestObjectsResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                SyncEverestObjectsResponse syncEverestObjectsResponse = (SyncEverestObjectsResponse) arg1;
                // Each visit call receives whether this side and the other side hold non-default
                // values, so the visitor can choose which value to keep field by field.
                this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, syncEverestObjectsResponse.name_.isEmpty() ^ true, syncEverestObjectsResponse.name_);
                this.version_ = visitor.visitLong(this.version_ != 0, this.version_, syncEverestObjectsResponse.version_ != 0, syncEverestObjectsResponse.version_);
                this.change_ = (ChangeEvent) visitor.visitMessage(this.change_, syncEverestObjectsResponse.change_);
                this.cursor_ = visitor.visitString(this.cursor_.isEmpty() ^ true, this.cursor_, syncEverestObjectsResponse.cursor_.isEmpty() ^ true, syncEverestObjectsResponse.cursor_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type, so 10, 16, 26 and 34 are
                        // fields 1 to 4 with length-delimited, varint, length-delimited and
                        // length-delimited types; 0 means the input has ended.
                        int j = codedInputStream.readTag();
                        if (j != 0) {
                            if (j != 10) {
                                if (j != 16) {
                                    if (j == 26) {
                                        // When field 3 appears again, the new ChangeEvent is
                                        // merged into the one already read instead of replacing
                                        // it, which is the protobuf rule for repeated singular
                                        // message fields.
                                        GeneratedMessageLite.Builder builder = this.change_ != null ? (ChangeEvent.Builder) this.change_.toBuilder() : null;
                                        this.change_ = (ChangeEvent) codedInputStream.readMessage(ChangeEvent.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.change_);
                                            this.change_ = (ChangeEvent) builder.buildPartial();
                                        }
                                    } else if (j != 34) {
                                        // Unknown fields are skipped; skipField returns false on
                                        // an end-group tag, which also ends this message.
                                        if (!codedInputStream.skipField(j)) {
                                            done = true;
                                        }
                                    } else {
                                        // Rejects bytes that are not valid UTF-8 by throwing
                                        // InvalidProtocolBufferException.
                                        this.cursor_ = codedInputStream.readStringRequireUtf8();
                                    }
                                } else {
                                    this.version_ = codedInputStream.readInt64();
                                }
                            } else {
                                this.name_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked with the partly filled message
                        // attached, so the fields read before the failure stay available to the
                        // caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After parsing, the fields live in this instance; the method then returns
                // DEFAULT_INSTANCE below.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: concurrent first calls build only one parser, and later
                // calls skip the lock.
                if (PARSER == null) {
                    synchronized (SyncEverestObjectsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezes the shared default so that builders copy it before writing instead of changing
        // it in place.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SyncEverestObjectsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SyncEverestObjectsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SyncEverestObjectsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public long getVersion() {
        return version_;
    }

    public String getName() {
        return name_;
    }

    public boolean hasChange() {
        return change_ != null;
    }

    public ChangeEvent getChange() {
        return change_ == null ? ChangeEvent.DEFAULT_INSTANCE : change_;
    }

    public String getCursor() {
        return cursor_;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<SyncEverestObjectsResponse, SyncEverestObjectsResponse.Builder> implements SyncEverestObjectsResponseOrBuilder {
        public Builder() {
            super(SyncEverestObjectsResponse.DEFAULT_INSTANCE);
        }

        public long getVersion() {
            return instance.getVersion();
        }

        public String getName() {
            return instance.getName();
        }

        public boolean hasChange() {
            return instance.hasChange();
        }

        public ChangeEvent getChange() {
            return instance.getChange();
        }

        public String getCursor() {
            return instance.getCursor();
        }

        public Builder setVersion(long value) {
            // copyOnWrite must run before the assignment so that a message already returned by
            // build() or the shared default is not changed.
            copyOnWrite();
            instance.version_ = value;
            return this;
        }

        public Builder setName(String value) {
            // Null is rejected here so the field keeps the non-null invariant that serialization
            // relies on.
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.name_ = value;
            return this;
        }

        public Builder setChange(ChangeEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.change_ = value;
            return this;
        }

        public Builder setCursor(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.cursor_ = value;
            return this;
        }
    }
}
