/*
 * Represents a response with no fields: it serializes to zero bytes, and parsing reads and
 * discards every field the input holds. dynamicMethod answers the GeneratedMessageLite runtime by
 * ordinal. Its cases cover parsing, a merge that has nothing to combine, and handing out new
 * instances, builders, the shared default and a lazily built parser. The static defaultInstance is
 * frozen at class load and backs newBuilder, parser and parseFrom.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class InviteUsersToBusinessAccountResponse extends GeneratedMessageLite<InviteUsersToBusinessAccountResponse, InviteUsersToBusinessAccountResponse.Builder> implements InviteUsersToBusinessAccountResponseOrBuilder {
    public static final InviteUsersToBusinessAccountResponse defaultInstance = new InviteUsersToBusinessAccountResponse();
    public static volatile Parser<InviteUsersToBusinessAccountResponse> parser;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; once computed, the cached size is always 0.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            // With no fields there is nothing to merge, so this is returned unchanged.
            case 1: {
                Visitor visitor = (Visitor) arg0;
                InviteUsersToBusinessAccountResponse other = (InviteUsersToBusinessAccountResponse) arg1;
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // No field is kept here. The loop ends at tag 0, which marks the end of
                        // input, or when input.skipField returns false for a tag.
                        if (tag == 0 || !input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave through RuntimeException with this message attached as the
                        // unfinished message; an IOException is first turned into an
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            // There are no lists or nested messages, so nothing needs freezing.
            case 3:
                return null;
            case 4:
                return new InviteUsersToBusinessAccountResponse();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // The first caller builds the parser under the class lock; later callers read the
                // volatile field without locking.
                if (parser == null) {
                    synchronized (InviteUsersToBusinessAccountResponse.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Only the parsing case reaches here, since every other case returns or throws.
        return defaultInstance;
    }

    static {
        // Marks the shared default immutable before any builder or parser starts from it.
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static InviteUsersToBusinessAccountResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<InviteUsersToBusinessAccountResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static InviteUsersToBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<InviteUsersToBusinessAccountResponse, InviteUsersToBusinessAccountResponse.Builder> implements InviteUsersToBusinessAccountResponseOrBuilder {
        public Builder() {
            super(InviteUsersToBusinessAccountResponse.defaultInstance);
        }
    }
}
