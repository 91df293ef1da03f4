/*
 * Reports a successful update as a protobuf-lite message with a single int64 revision in field 1.
 * dynamicMethod handles creation, merging and stream parsing for the library. writeTo and
 * getSerializedSize encode the revision only when it is non-zero, and the Builder sets it on its
 * own copy. A revision of 0 and an absent revision look the same on the wire.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UpdateSuccess extends
        GeneratedMessageLite<UpdateSuccess,
                UpdateSuccess.Builder> implements
        UpdateSuccessOrBuilder {
    public UpdateSuccess() {
    }

    public static UpdateSuccess getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateSuccess();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // visitLong gets each side's value with a non-zero presence flag, so a merge takes
            // other's revision only when it is non-zero.
            case VISIT: {
                Visitor visitor =
                        (Visitor) arg0;
                UpdateSuccess other =
                        (UpdateSuccess) arg1;
                revision_ = visitor.visitLong(revision_ != 0L,
                        revision_,
                        other.revision_ != 0L, other.revision_
                );
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Field 1 as a varint has tag 1*8+0 = 8. A repeated occurrence replaces the earlier
            // value, other tags are skipped, and tag 0 ends the loop.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                revision_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse and I/O errors both leave as RuntimeException wrapping an
                    // InvalidProtocolBufferException that carries this partly read message.
                    throw new RuntimeException(e
                            .setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A finished stream merge runs on into this case too and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked under the class lock so that only one parser is built; the
                // volatile field publishes it to other threads.
                if (parser == null) {
                    synchronized (UpdateSuccess.class) {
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
     * Writes nothing for revision 0, so the default message encodes to zero bytes.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (revision_ != 0L) {
            output.writeInt64(1, revision_);
        }
    }

    /**
     * Memoized in memoizedSerializedSize. Revision 300 costs 1 tag byte + 2 varint bytes = 3,
     * while a negative revision such as -1 is written as a 10-byte varint, for 11.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (revision_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, revision_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The frozen instance with revision 0, shared as the prototype for builders and parsers.
     */
    public static final UpdateSuccess DEFAULT_INSTANCE;

    static {
        UpdateSuccess defaultInstance = new UpdateSuccess();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Zero means unset.
     */
    public long revision_;


    public static volatile Parser<UpdateSuccess> parser;
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.google.protobuf.Parser<UpdateSuccess> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateSuccess parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public long getRevision() {
        return revision_;
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateSuccess, Builder> implements
            UpdateSuccessOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getRevision() {
            return instance.getRevision();
        }

        /**
         * Accepts any long; 0 leaves the field off the wire.
         */
        public Builder setRevision(long value) {
            copyOnWrite();
            instance.revision_ = value;
            return this;
        }

        /**
         * Ignores its argument and behaves like the no-argument constructor.
         */
        public Builder(UpdateSuccess$1 unused) {
            super(DEFAULT_INSTANCE);
        }

    }
}
