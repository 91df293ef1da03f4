/*
 * Holds a reply as a protobuf-lite message with a text string in field 1 and a string-to-string
 * metadata map in field 2. On the wire each map entry is its own field-2 record, a nested message
 * with key and value, written and parsed through one shared entry prototype. writeTo and
 * getSerializedSize apply the same rules so the cached size matches the output, and dynamicMethod
 * serves the runtime's create, freeze, merge, parse and parser requests. The map starts as a
 * shared empty immutable instance and is copied before the first parsed entry is stored.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;

public final class ReplyMessage extends GeneratedMessageLite<ReplyMessage, ReplyMessage.Builder> implements ReplyMessageOrBuilder {
    public static final ReplyMessage DEFAULT_INSTANCE;
    public static volatile Parser<ReplyMessage> PARSER;
    /**
     * Touched only by a merge, which ORs in the other message's bits; nothing else here reads or
     * sets them.
     */
    public int bitField0;
    public String message_ = "";
    /**
     * Starts as the shared empty map field, which cannot be written to; parsing swaps in a mutable
     * copy first.
     */
    public MapFieldLite<String, String> metadata_ = MapFieldLite.emptyMapField();

    /**
     * Keeps the entry prototype in its own class, so it is built the first time a map entry is
     * written, sized or parsed. Key and value are both strings defaulting to the empty string.
     */
    private static final class MetadataDefaultEntryHolder {
        public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        public MetadataDefaultEntryHolder() {
        }
    }

    static {
        DEFAULT_INSTANCE = new ReplyMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public ReplyMessage() {
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // An empty message is left out; a reader gets the empty default back.
        if (!this.message_.isEmpty()) {
            codedOutputStream.writeString(1, this.message_);
        }
        // Entries go out in the map's iteration order, each as a separate length-delimited field-2
        // record; an empty map writes nothing.
        for (Map.Entry<String, String> entry : this.metadata_.entrySet()) {
            MetadataDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 2, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size;
        if (this.message_.isEmpty()) {
            size = 0;
        } else {
            size = CodedOutputStream.computeStringSize(1, this.message_) + 0;
        }
        for (Map.Entry<String, String> entry : this.metadata_.entrySet()) {
            // Each entry adds its tag, its length prefix and the encoded key and value.
            size += MetadataDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ReplyMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the map, so entries cannot be changed through a message once it has been
                // made immutable, the default instance included.
                this.metadata_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) obj;
                ReplyMessage replyMessage = (ReplyMessage) obj2;
                boolean hasValue = this.message_.isEmpty() ^ true;
                String str = this.message_;
                boolean otherHasValue = replyMessage.message_.isEmpty() ^ true;
                this.message_ = visitor.visitString(hasValue, str, otherHasValue, replyMessage.message_);
                // The visitor decides the resulting map; for a merge, the other message's entries
                // are added to this one's.
                this.metadata_ = visitor.visitMap(this.metadata_, replyMessage.metadata_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= replyMessage.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                while (true) {
                    try {
                        int tag = codedInputStream.readTag();
                        // Tag 0 marks end of input. Tag 10 is field 1 and tag 18 is field 2, both
                        // length-delimited (field number shifted left three bits, plus wire type
                        // 2).
                        if (tag == 0) {
                            break;
                        } else if (tag == 10) {
                            this.message_ = codedInputStream.readStringRequireUtf8();
                        } else if (tag == 18) {
                            // Copy on write: the first entry read replaces the shared immutable
                            // map with a mutable copy, and later entries reuse that copy.
                            if (!this.metadata_.isMutable()) {
                                this.metadata_ = this.metadata_.mutableCopy();
                            }
                            // Reads one entry and puts it in the map, so a key seen twice keeps
                            // the value from its last entry.
                            MetadataDefaultEntryHolder.defaultEntry.parseInto(this.metadata_, codedInputStream, extensionRegistryLite);
                        } else if (!codedInputStream.skipField(tag)) {
                            break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partly read message attached; an IOException
                        // first becomes a protocol buffer exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ReplyMessage.class) {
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
        // Starts from the default instance, so the text is empty and the map has no entries.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReplyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReplyMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Parses the whole array into a new message; malformed bytes throw
     * InvalidProtocolBufferException.
     */
    public static ReplyMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ReplyMessage, Builder> implements ReplyMessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
