/*
 * Carries a create request as a protobuf-lite message with five singular fields: name, group, an
 * EverestObject sub-message, and the parent and key strings. writeTo and getSerializedSize skip
 * empty strings and a null object, and emit fields in ascending number order. dynamicMethod is the
 * runtime hook for merging, stream parsing, instance, builder and parser creation. The static
 * assign helpers and the instance setters write name_, group_ and object_ on the message directly.
 * The Builder sets parent_, key_ and object_ on a copy made by copyOnWrite. A frozen
 * DEFAULT_INSTANCE and a lazily built PARSER are shared across all instances.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class CreateEverestObjectRequest extends
        GeneratedMessageLite<CreateEverestObjectRequest, CreateEverestObjectRequest.Builder>
        implements CreateEverestObjectRequestOrBuilder {
    public static final CreateEverestObjectRequest DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER call; volatile so the double-checked lock publishes a fully
     * built parser.
     */
    public static volatile Parser<CreateEverestObjectRequest> PARSER;
    /**
     * Set to "" in the constructor; an empty value means the field is not written.
     */
    public String name_;
    public String group_;
    /**
     * null means absent: hasObject tests for null, and getObject substitutes
     * EverestObject.defaultInstance.
     */
    public EverestObject object_;
    /**
     * Path of the bucket the object is created in (field 4).
     */
    public String parent_ = "";
    /**
     * Key the object is created under (field 5).
     */
    public String key_ = "";

    static {
        CreateEverestObjectRequest defaultInstance = new CreateEverestObjectRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * parent_ and key_ get "" from their initializers and name_ and group_ get it here, so none of
     * the four strings is ever null and the isEmpty checks in writeTo cannot fail.
     */
    public CreateEverestObjectRequest() {
        name_ = "";
        group_ = "";
    }

    /**
     * These static helpers forward to the instance setters, so a null value throws
     * NullPointerException and nothing is changed.
     */
    public static void assignName(CreateEverestObjectRequest request, String value) {
        request.setName(value);
    }

    public static void assignGroup(CreateEverestObjectRequest request, String value) {
        request.setGroup(value);
    }

    public static void assignObject(CreateEverestObjectRequest request, EverestObject value) {
        request.setObject(value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty string is left out; for example name "abc" costs 1 tag byte, 1 length byte and
        // 3 bytes of text, 5 in all.
        if (!this.name_.isEmpty()) {
            output.writeString(1, this.name_);
        }
        if (!this.group_.isEmpty()) {
            output.writeString(2, this.group_);
        }
        if (this.object_ != null) {
            // The enclosing null check means this always picks this.object_.
            EverestObject object = this.object_ == null ? EverestObject.defaultInstance : this.object_;
            output.writeMessage(3, object);
        }
        // Fields go out in ascending number order 1 to 5, although parent_ and key_ are declared
        // after the others.
        if (!this.parent_.isEmpty()) {
            output.writeString(4, this.parent_);
        }
        if (!this.key_.isEmpty()) {
            output.writeString(5, this.key_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A value other than -1 was stored by an earlier call and is returned without recomputing.
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!this.name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.name_);
        }
        if (!this.group_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.group_);
        }
        if (this.object_ != null) {
            EverestObject object = this.object_ == null ? EverestObject.defaultInstance : this.object_;
            // A sub-message costs its tag, a length prefix and its own size; for example an object
            // of 10 bytes adds 1 + 1 + 10 = 12.
            size += CodedOutputStream.computeMessageSize(3, object);
        }
        if (!this.parent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.parent_);
        }
        if (!this.key_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.key_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CreateEverestObjectRequest other = (CreateEverestObjectRequest) arg1;
                // Each string is passed with a flag telling whether it is non-empty, on this side
                // and on the other, so the visitor can tell set values from defaults.
                this.parent_ = visitor.visitString(!this.parent_.isEmpty(), this.parent_, !other.parent_.isEmpty(), other.parent_);
                this.key_ = visitor.visitString(!this.key_.isEmpty(), this.key_, !other.key_.isEmpty(), other.key_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.group_ = visitor.visitString(!this.group_.isEmpty(), this.group_, !other.group_.isEmpty(), other.group_);
                // Sub-messages are combined by the visitor rather than by the string rule above;
                // either side may be null.
                this.object_ =
                        visitor.visitMessage(this.object_, other.object_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 34 and 42 are fields 4 and 5 with length-delimited wire type 2; the
                        // order of cases in the switch does not affect parsing.
                        int tag = input.readTag();
                        switch (tag) {
                            case 34: {
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                // with an InvalidProtocolBufferException, which the catch below
                                // wraps.
                                this.parent_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                this.key_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 0:
                                // end of input
                                done = true;
                                break;
                            case 10:
                                // A repeated occurrence of a string field overwrites the earlier
                                // one, so the last value in the stream wins.
                                this.name_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.group_ = input.readStringRequireUtf8();
                                break;
                            case 26: {
                                // a repeated occurrence is merged into the object read before
                                EverestObject.Builder builder = null;
                                // If an object was already read, it becomes a builder and the new
                                // object is merged onto it, so fields from both occurrences
                                // survive and the later one wins where both set a value.
                                if (this.object_ != null) {
                                    builder = this.object_.toBuilder();
                                }
                                this.object_ = input.readMessage(EverestObject.defaultInstance.getParserForType(), extensionRegistry);
                                if (builder != null) {
                                    EverestObject object = this.object_;
                                    builder.mergeFrom(object);
                                    this.object_ = builder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // unknown fields are skipped; stop when nothing is left to skip
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The error is wrapped because dynamicMethod declares no checked
                        // exceptions; the fields read so far travel with it as the unfinished
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                // This message holds no lists, so this case does no work.
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new CreateEverestObjectRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check inside it allows a single parser to be created.
                if (PARSER == null) {
                    synchronized (CreateEverestObjectRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any MethodToInvoke value not handled above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes the field on this instance directly, with no copyOnWrite step; null is rejected
     * before anything changes.
     */
    public final void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.name_ = value;
    }

    public final void setGroup(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.group_ = value;
    }

    /**
     * Stores the given reference as it is; Builder.setObject calls this after copyOnWrite.
     */
    public final void setObject(EverestObject value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.object_ = value;

    }

    public String getParent() {
        return parent_;
    }

    public String getKey() {
        return key_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CreateEverestObjectRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CreateEverestObjectRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CreateEverestObjectRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // An empty array parses to all-empty strings and a null object, so hasObject returns
        // false; malformed input throws.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getName() {
        return name_;
    }

    public String getGroup() {
        return group_;
    }

    public boolean hasObject() {
        return object_ != null;
    }

    public EverestObject getObject() {
        // Never returns null; an absent object reads as EverestObject.defaultInstance.
        return object_ == null ? EverestObject.defaultInstance : object_;
    }

    /**
     * Changes go to a private copy made by copyOnWrite; each setter checks for null first.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<CreateEverestObjectRequest, Builder>
            implements CreateEverestObjectRequestOrBuilder {
        public Builder() {
            // Wraps DEFAULT_INSTANCE until the first setter runs copyOnWrite.
            super(DEFAULT_INSTANCE);
        }

        public String getParent() {
            return instance.getParent();
        }

        public String getKey() {
            return instance.getKey();
        }

        public String getName() {
            return instance.getName();
        }

        public String getGroup() {
            return instance.getGroup();
        }

        public boolean hasObject() {
            return instance.hasObject();
        }

        public EverestObject getObject() {
            return instance.getObject();
        }

        public Builder setObject(EverestObject value) {
            // Checked here before copyOnWrite, so a rejected call leaves the builder untouched;
            // instance.setObject checks again.
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.setObject(value);
            return this;
        }

        public Builder setParent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            // An empty string is accepted and simply leaves field 4 out of the output.
            instance.parent_ = value;
            return this;
        }

        public Builder setKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.key_ = value;
            return this;
        }
    }
}
