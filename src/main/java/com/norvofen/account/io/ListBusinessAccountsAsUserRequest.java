/*
 * Holds a request with an int at wire field 1 and a string at wire field 2, and converts it to and
 * from the protobuf binary format through the lite runtime. getSerializedSize() and writeTo()
 * visit the fields in the same order with the same skip rules, so a field holding 0 or an empty
 * string is never written. dynamicMethod() is the one hook the runtime calls to merge, parse,
 * freeze or create instances and to supply the shared parser. The static default instance is built
 * and frozen once at class load, and newBuilder(), parser() and parseFrom() all start from it.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ListBusinessAccountsAsUserRequest
        extends GeneratedMessageLite<ListBusinessAccountsAsUserRequest, ListBusinessAccountsAsUserRequest.Builder>
        implements ListBusinessAccountsAsUserRequestOrBuilder {

    /**
     * Frozen in the static block and used as the template for builders, parsing and the parser.
     */
    public static final ListBusinessAccountsAsUserRequest defaultInstance;
    /**
     * Created lazily in dynamicMethod(); volatile so the double-checked lock there hands other
     * threads a fully built parser.
     */
    public static volatile Parser<ListBusinessAccountsAsUserRequest> parser;
    public int role;
    public String userId;

    static {
        ListBusinessAccountsAsUserRequest listBusinessAccountsAsUserRequest = new ListBusinessAccountsAsUserRequest();
        defaultInstance = listBusinessAccountsAsUserRequest;
        listBusinessAccountsAsUserRequest.makeImmutable();
    }

    public ListBusinessAccountsAsUserRequest() {
        // Starting at an empty string rather than null lets the isEmpty() checks in sizing,
        // writing and merging run without a null test.
        this.userId = "";
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the stored size is reused, so fields
        // must not change once it has been computed.
        int i10 = this.memoizedSerializedSize;
        if (i10 != -1) {
            return i10;
        }
        int serializedSize2 = this.role;
        int i11 = 0;
        if (serializedSize2 != 0) {
            // Example: role 2 costs one tag byte plus one varint byte, 2 bytes; a negative role is
            // sign-extended to a 10-byte varint, 11 bytes in all.
            i11 = 0 + CodedOutputStream.computeInt32Size(1, serializedSize2);
        }
        if (!this.userId.isEmpty()) {
            // Example: userId "abc" costs one tag byte, one length byte and three data bytes, 5
            // bytes in all.
            i11 += CodedOutputStream.computeStringSize(2, this.userId);
        }
        this.memoizedSerializedSize = i11;
        return i11;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i10 = this.role;
        // The field order and skip conditions must match getSerializedSize(), or the written bytes would differ
        // from the computed size.
        if (i10 != 0) {
            codedOutputStream.writeInt32(1, i10);
        }
        if (!this.userId.isEmpty()) {
            codedOutputStream.writeString(2, this.userId);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z2 = false;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                ListBusinessAccountsAsUserRequest listBusinessAccountsAsUserRequest = (ListBusinessAccountsAsUserRequest) obj2;
                // Presence is judged by value, so an incoming message holding role 0 or an empty
                // userId counts as unset and, when merging, leaves this message's value in place.
                boolean z4 = this.role != 0;
                int i10 = this.role;
                if (listBusinessAccountsAsUserRequest.role != 0) {
                    z2 = true;
                }
                this.role = visitor.visitInt(z4, i10, z2, listBusinessAccountsAsUserRequest.role);
                this.userId = visitor.visitString(!this.userId.isEmpty(), this.userId, true ^ listBusinessAccountsAsUserRequest.userId.isEmpty(), listBusinessAccountsAsUserRequest.userId);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 2:
                try {
                    boolean z6 = false;
                    while (!z6) {
                        try {
                            // Tag 0 marks the end of input; tag 8 is field 1 as a varint and tag
                            // 18 is field 2 as a length-delimited string. If a tag repeats, the
                            // later value overwrites the earlier one.
                            int j2 = ((CodedInputStream) obj).readTag();
                            if (j2 != 0) {
                                if (j2 == 8) {
                                    this.role = ((CodedInputStream) obj).readInt32();
                                } else if (j2 == 18) {
                                    this.userId = ((CodedInputStream) obj).readStringRequireUtf8();
                                } else {
                                    // Unknown fields are skipped; skipField() returns false on an
                                    // end-group tag, which also ends the loop.
                                    if (!((CodedInputStream) obj).skipField(j2)) {
                                        z6 = true;
                                    }
                                }
                            } else {
                                z6 = true;
                            }
                        } catch (InvalidProtocolBufferException e10) {
                            // Parse errors leave the loop wrapped in a RuntimeException that
                            // carries this partly filled message.
                            throw new RuntimeException(e10.setUnfinishedMessage(this));
                        } catch (IOException e11) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e11.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // After a complete parse, control leaves the switch and the method returns the
                    // default instance.
                    break;
                } finally {
                }
            // No list fields exist here, so the freeze request has nothing to do.
            case 3:
                return null;
            case 4:
                return new ListBusinessAccountsAsUserRequest();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Only the first caller builds the parser; the class lock keeps two racing threads
                // from both building it.
                if (parser == null) {
                    synchronized (ListBusinessAccountsAsUserRequest.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    /**
     * The builder starts from the frozen default, so it begins with role 0 and an empty userId.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static ListBusinessAccountsAsUserRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<ListBusinessAccountsAsUserRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static ListBusinessAccountsAsUserRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder
            extends GeneratedMessageLite.Builder<ListBusinessAccountsAsUserRequest, Builder>
            implements ListBusinessAccountsAsUserRequestOrBuilder {
        public Builder() {
            super(defaultInstance);
        }
    }
}
