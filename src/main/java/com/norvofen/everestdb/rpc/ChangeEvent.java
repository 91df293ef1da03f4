/*
 * Holds three repeated sub-message lists as a protobuf-lite message: insertions as field 1,
 * deletions as field 2 and updates as field 3. writeTo and getSerializedSize walk the lists in
 * that same field order. dynamicMethod is the single hook the protobuf runtime calls to merge,
 * parse from a stream, freeze, create instances, builders and the parser. The Builder appends to
 * the lists of a private copy made by copyOnWrite, and replaces a frozen list with a mutable copy
 * before its first append. The frozen DEFAULT_INSTANCE and the lazily built PARSER are static
 * state shared by all instances.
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

public final class ChangeEvent extends
        GeneratedMessageLite<ChangeEvent, ChangeEvent.Builder> implements
        ChangeEventOrBuilder {
    /**
     * Empty message frozen in the static block below; builders, the parser and parseFrom start
     * from it, and several dynamicMethod cases return it, so it must never be changed.
     */
    public static final ChangeEvent DEFAULT_INSTANCE;
    /**
     * Built on the first GET_PARSER call; volatile so the double-checked lock in dynamicMethod
     * hands other threads a fully built parser.
     */
    public static volatile Parser<ChangeEvent> PARSER;
    /**
     * Each list starts as the library's shared empty list, which is not modifiable, so every
     * append path checks isModifiable and swaps in a mutableCopy first.
     */
    public Internal.ProtobufList<InsertionEvent> insertions_;
    public Internal.ProtobufList<DeletionEvent> deletions_;
    public Internal.ProtobufList<UpdateEvent> updates_;

    static {
        ChangeEvent defaultInstance = new ChangeEvent();
        DEFAULT_INSTANCE = defaultInstance;
        // makeImmutable runs the MAKE_IMMUTABLE case below, freezing the three empty lists before
        // any builder or parser can reach this instance.
        defaultInstance.makeImmutable();
    }

    public ChangeEvent() {
        insertions_ = emptyProtobufList();
        deletions_ = emptyProtobufList();
        updates_ = emptyProtobufList();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each element becomes its own tagged field, in list order, one list after the other;
        // parsing rebuilds each list in the same order.
        for (int i = 0; i < this.insertions_.size(); i++) {
            output.writeMessage(1, this.insertions_.get(i));
        }
        for (int i = 0; i < this.deletions_.size(); i++) {
            output.writeMessage(2, this.deletions_.get(i));
        }
        for (int i = 0; i < this.updates_.size(); i++) {
            output.writeMessage(3, this.updates_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value other than -1 is a size computed by an earlier call and is returned without
        // walking the lists again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < this.insertions_.size(); i++) {
            // Each element costs one tag byte plus a length prefix plus its own size; for example
            // an InsertionEvent of 4 bytes adds 1 + 1 + 4 = 6.
            size += CodedOutputStream.computeMessageSize(1, this.insertions_.get(i));
        }
        for (int i = 0; i < this.deletions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.deletions_.get(i));
        }
        for (int i = 0; i < this.updates_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.updates_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; every field is a repeated
                // list, so there is nothing required to check.
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChangeEvent other = (ChangeEvent) arg1;
                // The visitor may return a different list object than it was given, so each result
                // is assigned back to its field.
                this.insertions_ = visitor.visitList(this.insertions_, other.insertions_);
                this.deletions_ = visitor.visitList(this.deletions_, other.deletions_);
                this.updates_ = visitor.visitList(this.updates_, other.updates_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type:
                        // 10, 18 and 26 are fields 1, 2 and 3 with length-delimited type 2.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // end of input
                                done = true;
                                break;
                            case 10:
                                // repeated lists are copied before the first append
                                if (!this.insertions_.isModifiable()) {
                                    this.insertions_ = GeneratedMessageLite.mutableCopy(this.insertions_);
                                }
                                // Reads one length prefix and parses exactly that many bytes as an
                                // InsertionEvent, passing the extension registry on; each
                                // occurrence appends one element.
                                this.insertions_.add(input.readMessage(InsertionEvent.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                                break;
                            case 18:
                                if (!this.deletions_.isModifiable()) {
                                    this.deletions_ = GeneratedMessageLite.mutableCopy(this.deletions_);
                                }
                                // DeletionEvent is reached through its defaultInstance field
                                // rather than a DEFAULT_INSTANCE constant.
                                this.deletions_.add(input.readMessage(DeletionEvent.defaultInstance.getParserForType(), extensionRegistry));
                                break;
                            case 26:
                                if (!this.updates_.isModifiable()) {
                                    this.updates_ = GeneratedMessageLite.mutableCopy(this.updates_);
                                }
                                this.updates_.add(input.readMessage(UpdateEvent.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                                break;
                            default:
                                // unknown fields are skipped; stop when nothing is left to skip
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped, carrying the elements read so far as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is turned into an InvalidProtocolBufferException
                        // with the same text, so callers see a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                // After this, add on any of these lists throws; the parse and builder paths copy a
                // frozen list before appending to it.
                this.insertions_.makeImmutable();
                this.deletions_.makeImmutable();
                this.updates_.makeImmutable();
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with empty lists, which the runtime uses as the target for a
                // copy or a parse.
                return new ChangeEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                // Breaking out falls through to the final return of DEFAULT_INSTANCE;
                // MERGE_FROM_STREAM reaches the same return.
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized read skips the lock once PARSER is
                // set, and the second read inside the lock stops two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (ChangeEvent.class) {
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

    public static Builder newBuilder() {
        // The builder shares the frozen default until its first change makes a copy.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ChangeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ChangeEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ChangeEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // An empty array holds no tags, so it parses to a message with three empty lists;
        // malformed bytes throw InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public java.util.List<InsertionEvent> getInsertionsList() {
        // Returns the field itself, not a copy; once the message is frozen the list refuses
        // changes.
        return insertions_;
    }

    public java.util.List<DeletionEvent> getDeletionsList() {
        return deletions_;
    }

    public java.util.List<UpdateEvent> getUpdatesList() {
        return updates_;
    }


    /**
     * Collects appends on a private copy of the message; each add method rejects or copies before
     * changing anything.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<ChangeEvent, Builder> implements
            ChangeEventOrBuilder {
        public Builder() {
            // Starts out wrapping DEFAULT_INSTANCE; copyOnWrite replaces it with a mutable copy
            // before the first write.
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<InsertionEvent> getInsertionsList() {
            // Returns the instance's current list; a later add that must copy a frozen list puts a
            // new list in the field, and a list obtained earlier does not show that append.
            return instance.getInsertionsList();
        }

        public java.util.List<DeletionEvent> getDeletionsList() {
            return instance.getDeletionsList();
        }

        public java.util.List<UpdateEvent> getUpdatesList() {
            return instance.getUpdatesList();
        }

        public Builder addInsertions(InsertionEvent value) {
            // The null check comes before copyOnWrite, so a rejected call leaves the builder as it
            // was.
            if (value == null) {
                throw new NullPointerException();
            }
            // copyOnWrite gives this builder its own message, but that message's list may still be
            // frozen, hence the second copy on the next line.
            copyOnWrite();
            if (!instance.insertions_.isModifiable()) {
                instance.insertions_ = GeneratedMessageLite.mutableCopy(instance.insertions_);
            }
            instance.insertions_.add(value);
            return this;
        }

        public Builder addAllInsertions(Iterable<? extends InsertionEvent> values) {
            copyOnWrite();
            if (!instance.insertions_.isModifiable()) {
                instance.insertions_ = GeneratedMessageLite.mutableCopy(instance.insertions_);
            }
            // Appends in iteration order; for example values [a, b] on a list [x] give [x, a, b].
            for (InsertionEvent value : values) {
                instance.insertions_.add(value);
            }
            return this;
        }

        public Builder addDeletions(DeletionEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            if (!instance.deletions_.isModifiable()) {
                instance.deletions_ = GeneratedMessageLite.mutableCopy(instance.deletions_);
            }
            instance.deletions_.add(value);
            return this;
        }

        public Builder addAllDeletions(Iterable<? extends DeletionEvent> values) {
            copyOnWrite();
            if (!instance.deletions_.isModifiable()) {
                instance.deletions_ = GeneratedMessageLite.mutableCopy(instance.deletions_);
            }
            for (DeletionEvent value : values) {
                instance.deletions_.add(value);
            }
            return this;
        }

        public Builder addUpdates(UpdateEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            if (!instance.updates_.isModifiable()) {
                instance.updates_ = GeneratedMessageLite.mutableCopy(instance.updates_);
            }
            instance.updates_.add(value);
            return this;
        }

        public Builder addAllUpdates(Iterable<? extends UpdateEvent> values) {
            copyOnWrite();
            if (!instance.updates_.isModifiable()) {
                instance.updates_ = GeneratedMessageLite.mutableCopy(instance.updates_);
            }
            for (UpdateEvent value : values) {
                instance.updates_.add(value);
            }
            return this;
        }
    }
}
