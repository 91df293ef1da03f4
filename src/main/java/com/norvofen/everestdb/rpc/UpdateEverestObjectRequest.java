/*
 * Holds one update request as a protobuf-lite message: object name, type and version, a map from
 * property names to Value messages, and the key, parent and usn fields numbered 5 to 7. The
 * GeneratedMessageLite base drives parsing, merging, freezing and parser creation by calling
 * dynamicMethod with a MethodToInvoke. writeTo and getSerializedSize encode the same fields in
 * field-number order and skip any field left at its default. Changes go through the Builder, which
 * copies its instance before each write, or through the static apply helpers and public setters,
 * which write straight into a message. The map follows a copy-on-write rule: MAKE_IMMUTABLE
 * freezes it, and any insert first replaces it with a mutable copy.
 */
package com.norvofen.everestdb.rpc;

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

public final class UpdateEverestObjectRequest extends
        GeneratedMessageLite<UpdateEverestObjectRequest,
                UpdateEverestObjectRequest.Builder> implements
        UpdateEverestObjectRequestOrBuilder {
    /**
     * The map starts as the shared empty map field, so an insert must first go through
     * mutableCopy. Both strings start empty, which the encoder treats as unset.
     */
    public UpdateEverestObjectRequest() {
        modifiedProperties_ = MapFieldLite.emptyMapField();
        objectName_ = objectType_ = "";
    }

    /**
     * Writes into the given message with no copy step, so the caller must own that instance. A
     * null value makes setObjectName throw NullPointerException.
     */
    public static void applyObjectName(UpdateEverestObjectRequest request, String value) {
        request.setObjectName(value);
    }

    /**
     * The same direct, uncopied write as applyObjectName, applied to the type field.
     */
    public static void applyObjectType(UpdateEverestObjectRequest request, String value) {
        request.setObjectType(value);
    }

    /**
     * Changes this message in place and keeps objectName_ non-null, which writeTo and
     * getSerializedSize rely on when they call isEmpty.
     */
    public final void setObjectName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        objectName_ = value;
    }

    /**
     * Writes version_ directly. A value of 0 counts as unset, so a version of 0 never reaches the
     * wire.
     */
    public static void applyVersion(UpdateEverestObjectRequest request, long value) {

        request.version_ = value;
    }

    /**
     * Rejects null for the same reason as setObjectName: the encoder calls isEmpty on objectType_.
     */
    public final void setObjectType(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        objectType_ = value;
    }

    /**
     * Handles each library request for this message type. Any MethodToInvoke not listed falls out
     * of the switch and throws UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateEverestObjectRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Freezes the properties map so that a later insert must copy it first; the scalar
            // fields need no freezing.
            case MAKE_IMMUTABLE: {
                modifiedProperties_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges field by field. For each string and long, the visitor gets a presence flag
            // for each side (non-empty or non-zero) plus both values. The two maps are passed to
            // visitMap.
            case VISIT: {
                Visitor visitor =
                        (Visitor) arg0;
                UpdateEverestObjectRequest other =
                        (UpdateEverestObjectRequest) arg1;
                this.key_ = visitor.visitString(!this.key_.isEmpty(), this.key_, !other.key_.isEmpty(), other.key_);
                this.parent_ = visitor.visitString(!this.parent_.isEmpty(), this.parent_, !other.parent_.isEmpty(), other.parent_);
                this.usn_ = visitor.visitLong(this.usn_ != 0L, this.usn_, other.usn_ != 0L, other.usn_);
                objectName_ = visitor.visitString(!objectName_.isEmpty(),
                        objectName_, !other.objectName_.isEmpty(),
                        other.objectName_);
                objectType_ = visitor.visitString(!objectType_.isEmpty(),
                        objectType_, !other.objectType_.isEmpty(),
                        other.objectType_);
                version_ = visitor.visitLong(version_ != 0L, version_,
                        other.version_ != 0L, other.version_
                );
                modifiedProperties_ = visitor.visitMap(
                        modifiedProperties_, other.modifiedProperties_);
                // Only the merge visitor carries over other's bitField0_ bits; any other visitor
                // leaves them as they are.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until the end of input, where readTag returns 0, or until skipField
            // returns false. A later value for a scalar field replaces the earlier one, while each
            // map record adds an entry.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left three bits plus the wire type.
                        // Field 1 as a length-delimited string gives 1*8+2 = 10, field 3 as a
                        // varint gives 3*8+0 = 24, and field 7 gives 7*8+0 = 56.
                        int tag = input.readTag();
                        switch (tag) {
                            case 42: {
                                this.key_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                this.parent_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 56: {
                                this.usn_ = input.readInt64();
                                break;
                            }
                            case 0:
                                done = true;
                                break;
                            // Unknown tags are skipped and their data dropped. skipField returns
                            // false at an end-group tag, which also ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                objectName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                objectType_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 24: {
                                version_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                // The map may be the shared empty field or a frozen one, so it is
                                // swapped for a mutable copy before the entry is parsed into it.
                                if (!modifiedProperties_.isMutable()) {
                                    modifiedProperties_ = modifiedProperties_.mutableCopy();
                                }
                                // Each tag-34 record carries one key and Value pair; a key that
                                // repeats replaces the earlier entry.
                                ModifiedPropertiesDefaultEntryHolder.defaultEntry
                                        .parseInto(modifiedProperties_,
                                                input, extensionRegistry);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave the loop wrapped in an unchecked RuntimeException, with
                    // this partly filled message attached as the unfinished message.
                    throw new RuntimeException(e
                            .setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are first turned into an InvalidProtocolBufferException
                    // with the same message text, then wrapped the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A completed stream merge runs on into this case as well, so it also returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The null check runs twice, with the class lock in between, so concurrent first
                // calls build only one parser. The volatile field makes the finished parser
                // visible to other threads.
                if (parser == null) {
                    synchronized (UpdateEverestObjectRequest.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Emits fields in number order from 1 to 7 and skips empty strings and zero longs, so a
     * default message writes no bytes. Each map entry is written as its own field-4 record.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        if (!objectName_.isEmpty()) {
            output.writeString(1, objectName_);
        }
        if (!objectType_.isEmpty()) {
            output.writeString(2, objectType_);
        }
        if (version_ != 0L) {
            output.writeInt64(3, version_);
        }
        for (Map.Entry<String, Value> entry
                : modifiedProperties_.entrySet()) {
            ModifiedPropertiesDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 4, entry.getKey(), entry.getValue());
        }
        if (!this.key_.isEmpty()) {
            output.writeString(5, this.key_);
        }
        if (!this.parent_.isEmpty()) {
            output.writeString(6, this.parent_);
        }
        if (this.usn_ != 0L) {
            output.writeInt64(7, this.usn_);
        }
    }

    /**
     * Caches the total in memoizedSerializedSize, where -1 means not yet computed. For example,
     * objectName_ "ab" alone costs 1 tag byte + 1 length byte + 2 data bytes = 4; version_ 300
     * adds 1 tag byte + 2 varint bytes = 3, for a total of 7.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!objectName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, objectName_);
        }
        if (!objectType_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, objectType_);
        }
        if (version_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, version_);
        }
        for (Map.Entry<String, Value> entry
                : modifiedProperties_.entrySet()) {
            size += ModifiedPropertiesDefaultEntryHolder.defaultEntry
                    .computeMessageSize(4, entry.getKey(), entry.getValue());
        }
        if (!this.key_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.key_);
        }
        if (!this.parent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, this.parent_);
        }
        if (this.usn_ != 0L) {
            size += CodedOutputStream.computeInt64Size(7, this.usn_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * A shared, frozen instance that serves as the prototype for builders and parsers and as the
     * empty message; nothing may write to it.
     */
    public static final UpdateEverestObjectRequest DEFAULT_INSTANCE;

    static {
        // The instance is created and frozen while the class initializes, so its map is already
        // immutable before any other code can reach it.
        UpdateEverestObjectRequest defaultInstance = new UpdateEverestObjectRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Bit flags that only a merge visit copies in from the other message.
     */
    public int bitField0_;
    public String objectName_;
    public String objectType_;
    public long version_;
    /**
     * Maps property name to Value. It may be the shared immutable empty field, so writers must go
     * through getMutableModifiedPropertiesMap.
     */
    public MapFieldLite<String, Value>
            modifiedProperties_;
    /**
     * Key of the object to update (field 5).
     */
    public String key_ = "";
    /**
     * Path of the bucket the object is in (field 6).
     */
    public String parent_ = "";
    /**
     * Revision the update is based on (field 7); the server reports a conflict when it has moved on.
     */
    public long usn_;


    /**
     * Created lazily by GET_PARSER and null until the first request.
     */
    public static volatile Parser<UpdateEverestObjectRequest> parser;

    /**
     * Swaps in a mutable copy when the current map is frozen or shared, then returns the live map
     * so the caller can insert into it. The message itself must already belong to the caller.
     */
    public static Map getMutableModifiedPropertiesMap(UpdateEverestObjectRequest msg) {
        MapFieldLite<String, Value> value = msg.modifiedProperties_;
        if (!value.isMutable()) {
            msg.modifiedProperties_ =
                    value.mutableCopy();
        }

        return msg.modifiedProperties_;
    }

    /**
     * Starts a builder from the empty default message.
     */
    @SuppressWarnings("all")
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UpdateEverestObjectRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same lazily created parser that GET_PARSER builds.
     */
    public static com.google.protobuf.Parser<UpdateEverestObjectRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Decodes a whole byte array through the library, which fills a new message via
     * MERGE_FROM_STREAM; malformed data ends in InvalidProtocolBufferException.
     */
    public static UpdateEverestObjectRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getKey() {
        return key_;
    }

    public String getParent() {
        return parent_;
    }

    public long getUsn() {
        return usn_;
    }

    public String getObjectName() {
        return objectName_;
    }

    public String getObjectType() {
        return objectType_;
    }

    public long getVersion() {
        return version_;
    }

    /**
     * Returns a read-only view over the current map object, so writing through the view fails;
     * changes go through the builder.
     */
    public Map<String, Value> getModifiedPropertiesMap() {
        return java.util.Collections.unmodifiableMap(modifiedProperties_);
    }

    /**
     * Edits a private copy of a message. Each setter calls copyOnWrite first, so neither the
     * shared default instance nor an already built message is changed.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateEverestObjectRequest, Builder> implements
            UpdateEverestObjectRequestOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getKey() {
            return instance.getKey();
        }

        public String getParent() {
            return instance.getParent();
        }

        public long getUsn() {
            return instance.getUsn();
        }

        public String getObjectName() {
            return instance.getObjectName();
        }

        public String getObjectType() {
            return instance.getObjectType();
        }

        public long getVersion() {
            return instance.getVersion();
        }

        public Map<String, Value> getModifiedPropertiesMap() {
            return instance.getModifiedPropertiesMap();
        }

        /**
         * The properties go into the modified-properties map (field 4); an entry already under
         * the same key is replaced.
         */
        public Builder putAllProperties(Map<String, Value> values) {
            // The copy made by copyOnWrite can still hold a frozen map, which is why the
            // mutable-map helper runs after it.
            copyOnWrite();
            UpdateEverestObjectRequest.getMutableModifiedPropertiesMap(instance).putAll(values);
            return this;
        }

        /**
         * Null is refused because the encoder calls isEmpty on key_. An empty string leaves the
         * field off the wire.
         */
        public Builder setKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.key_ = value;
            return this;
        }

        /**
         * Follows the same null rule as setKey, for the same reason.
         */
        public Builder setParent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.parent_ = value;
            return this;
        }

        /**
         * 0 is the unset value and is not encoded.
         */
        public Builder setUsn(long value) {
            copyOnWrite();
            instance.usn_ = value;
            return this;
        }

        /**
         * Ignores its argument and starts from DEFAULT_INSTANCE, exactly like the no-argument
         * constructor.
         */
        public Builder(UpdateEverestObjectRequest$1 unused) {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * Holds the prototype map entry, with string keys defaulting to empty and Value messages
     * defaulting to Value.defaultInstance. Its nested class is only initialized when an entry is
     * first parsed, sized or written.
     */
    private static final class ModifiedPropertiesDefaultEntryHolder {
        public static final MapEntryLite<
                String, Value> defaultEntry =
                MapEntryLite
                        .newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.MESSAGE,
                                Value
                                        .defaultInstance);

        public ModifiedPropertiesDefaultEntryHolder() {
        }
    }
}
