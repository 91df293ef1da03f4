/*
 * A protobuf-lite message holding a UTF-8 string in field 1 and a string-to-string map in field 2,
 * encoded by hand. writeTo and getSerializedSize handle value_ first and then each map entry. Each
 * entry goes out as its own length-delimited field-2 record, built by the shared DEFAULT_ENTRY.
 * dynamicMethod serves the runtime's create, merge, parse and parser requests. Parsing and merging
 * add entries to metadata_, copying it first whenever it is not mutable. DEFAULT_INSTANCE, frozen
 * in the static block, backs builders and parsing.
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

public final class CommentMessage extends
        GeneratedMessageLite<CommentMessage, CommentMessage.Builder> implements
        CommentMessageOrBuilder {
    public CommentMessage() {
        // This is the shared empty immutable map, which is why the tag-18 branch checks isMutable
        // before it adds entries.
        metadata_ = MapFieldLite.emptyMapField();
        value_ = "";
    }

    public int bitField0_;
    public String value_;
    /**
     * Because DEFAULT_ENTRY sits in a holder class, it is built only when this class first encodes
     * or parses a map entry. It describes entries whose key and value are both strings.
     */
    private static final class MetadataDefaultEntryHolder {
        public static final MapEntryLite<
                String, String> DEFAULT_ENTRY =
                MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public MapFieldLite<
            String, String> metadata_;
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!value_.isEmpty()) {
            output.writeString(1, value_);
        }
        // An empty map writes nothing. Each entry becomes one field-2 record, so a map with three
        // entries writes three records, in the map's iteration order.
        for (Map.Entry<String, String> entry
                : metadata_.entrySet()) {
            MapEntryLite<String, String> metadata =
                    MetadataDefaultEntryHolder.DEFAULT_ENTRY;
            metadata.serializeTo(output, 2, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached size is returned unchanged, so value_ and metadata_ must not change after the
        // first call.
        if (size != -1) return size;

        size = 0;
        if (!value_.isEmpty()) {
            // For value_ = "hi" this is one tag byte, one length byte and two data bytes, four
            // bytes in all.
            size += CodedOutputStream
                    .computeStringSize(1, value_);
        }
        for (Map.Entry<String, String> entry
                : metadata_.entrySet()) {
            MapEntryLite<String, String> metadata =
                    MetadataDefaultEntryHolder.DEFAULT_ENTRY;
            // The entry size covers the field-2 tag, the entry's length prefix, and the key and
            // value records inside the entry.
            size += metadata.computeMessageSize(2, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommentMessage();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // This clears the flag tested in the tag-18 branch. A later parse into this
                // instance therefore swaps in metadata_.mutableCopy() before adding entries, instead of
                // adding to this map.
                metadata_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CommentMessage other = (CommentMessage) arg1;
                // An empty string counts as unset, so merging keeps this value_ when other's is
                // empty and otherwise takes other's.
                value_ = visitor.visitString(
                        !value_.isEmpty(), value_,
                        !other.value_.isEmpty(), other.value_);
                // Under merging, other's entries are added to a mutable copy of this map. When a
                // key appears in both, other's value wins.
                metadata_ = visitor.visitMap(metadata_,
                        other.metadata_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // Only the merge visitor combines the presence bits, so no bit already set on
                    // either side is lost.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8, and the catch below reports it together with
                                // this partial message.
                                String s = input.readStringRequireUtf8();

                                value_ = s;
                                break;
                            }
                            case 18: {
                                if (!metadata_.isMutable()) {
                                    metadata_ = metadata_.mutableCopy();
                                }
                                // Reads one key/value entry and puts it into the map. If a key
                                // repeats in the stream, the later value overwrites the earlier
                                // one.
                                MetadataDefaultEntryHolder.DEFAULT_ENTRY.parseInto(metadata_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The wrapped exception carries this partly parsed message, so a caller can
                    // still inspect what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // after parsing, falls through and returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so the parser is created once
                // even under concurrent first calls.
                if (PARSER == null) {
                    synchronized (CommentMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final CommentMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CommentMessage();
        // Freezing the default instance runs the MAKE_IMMUTABLE case, which also freezes its empty
        // map.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static volatile Parser<CommentMessage> PARSER;
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CommentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CommentMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CommentMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CommentMessage, Builder> implements
            CommentMessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
