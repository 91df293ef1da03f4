/*
 * Holds a point in time as a count of seconds plus a nanosecond part, encoded as a two-field
 * protobuf-lite message. writeTo and getSerializedSize handle field 1 (seconds) and field 2
 * (nanos) and leave out zero values, and dynamicMethod serves the GeneratedMessageLite runtime for
 * creation, merging, parsing and parser lookup. Builder edits its own copy through copyOnWrite and
 * then writes fields through the static setSeconds and setNanos helpers.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Timestamp extends GeneratedMessageLite<Timestamp, Timestamp.Builder> implements TimestampOrBuilder {
    public static final Timestamp DEFAULT_INSTANCE = new Timestamp();
    public static volatile Parser<Timestamp> PARSER;
    /**
     * Both fields default to 0, which is also the value that writeTo treats as absent.
     */
    public long seconds = 0;
    public int nanos_ = 0;

    /**
     * Writes straight into the given message with no copy, so callers must own that instance;
     * Builder calls it only after copyOnWrite.
     */
    public static void setSeconds(Timestamp timestamp, long seconds) {
        timestamp.seconds = seconds;
    }

    public static void setNanos(Timestamp timestamp, int nanos) {
        timestamp.nanos_ = nanos;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // A zero seconds or nanos value writes nothing, so Timestamp with both at 0 is encoded as
        // an empty message.
        if (this.seconds != 0) {
            codedOutputStream.writeInt64(1, this.seconds);
        }
        int i = this.nanos_;
        if (i != 0) {
            codedOutputStream.writeInt32(2, i);
        }
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size when present; -1 means not yet computed, and the cache is filled
        // at the end.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        long j = this.seconds;
        if (j != 0) {
            // Worked size: seconds 1 costs a 1-byte tag plus a 1-byte varint = 2; a negative nanos
            // such as -1 is sign-extended to a 10-byte varint, so that field costs 11.
            i = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        int nanos = this.nanos_;
        if (nanos != 0) {
            i += CodedOutputStream.computeInt32Size(2, nanos);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Timestamp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Timestamp timestamp = (Timestamp) arg1;
                // The visitor gets a non-zero flag for each side, so it can choose between the two
                // values.
                this.seconds = visitor.visitLong(this.seconds != 0, this.seconds, timestamp.seconds != 0, timestamp.seconds);
                this.nanos_ = visitor.visitInt(this.nanos_ != 0, this.nanos_, timestamp.nanos_ != 0, timestamp.nanos_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int j = codedInputStream.readTag();
                        if (j != 0) {
                            // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint; tag
                            // 0 means the end of input.
                            if (j != 8) {
                                if (j != 16) {
                                    // Any other field is skipped; a false result marks an
                                    // end-group tag, which stops parsing.
                                    if (!codedInputStream.skipField(j)) {
                                        done = true;
                                    }
                                } else {
                                    this.nanos_ = codedInputStream.readInt32();
                                }
                            } else {
                                this.seconds = codedInputStream.readInt64();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures become unchecked exceptions that still carry the partly
                        // read message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Only the first caller, under the class lock, builds the parser; volatile PARSER
                // makes it visible to other threads.
                if (PARSER == null) {
                    synchronized (Timestamp.class) {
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
        // Locks the shared default message before any builder can copy it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Timestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Timestamp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Timestamp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public long getSeconds() {
        return seconds;
    }

    public int getNanos() {
        return nanos_;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Timestamp, Timestamp.Builder> implements TimestampOrBuilder {
        public Builder() {
            super(Timestamp.DEFAULT_INSTANCE);
        }

        public long getSeconds() {
            return instance.getSeconds();
        }

        public int getNanos() {
            return instance.getNanos();
        }

        public Builder setSeconds(long value) {
            // The copy must come first so the static helper writes into a private instance, not a
            // built or shared one.
            copyOnWrite();
            Timestamp.setSeconds(instance, value);
            return this;
        }

        public Builder setNanos(int value) {
            copyOnWrite();
            Timestamp.setNanos(instance, value);
            return this;
        }
    }
}
