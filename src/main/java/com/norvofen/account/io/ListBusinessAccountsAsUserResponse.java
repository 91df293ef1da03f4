/*
 * Holds a list of AccountByUser messages at wire field 1 and a string page token at wire field 2,
 * and converts it to and from the protobuf binary format through the lite runtime. The list starts
 * as the runtime's empty immutable list. Parsing swaps in a mutable copy before the first add, and
 * the freeze request makes it immutable again. getSerializedSize() and writeTo() agree on order
 * and skip rules: each element is written once and an empty token is left out. dynamicMethod() is
 * the runtime's hook for merging, parsing, freezing, creating instances and supplying the shared
 * parser.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ListBusinessAccountsAsUserResponse
        extends GeneratedMessageLite<ListBusinessAccountsAsUserResponse, ListBusinessAccountsAsUserResponse.Builder>
        implements ListBusinessAccountsAsUserResponseOrBuilder {

    public static final ListBusinessAccountsAsUserResponse defaultInstance;
    public static volatile Parser<ListBusinessAccountsAsUserResponse> parser;
    /**
     * Repeated field: parsing appends elements in wire order, and merging combines lists through
     * visitList().
     */
    public Internal.ProtobufList<AccountByUser> accounts;
    /**
     * Changed only by merging, which ORs in the other message's bits; nothing else in this class
     * reads or sets it.
     */
    public int bitField;
    public String pageToken;

    static {
        ListBusinessAccountsAsUserResponse listBusinessAccountsAsUserResponse = new ListBusinessAccountsAsUserResponse();
        defaultInstance = listBusinessAccountsAsUserResponse;
        listBusinessAccountsAsUserResponse.makeImmutable();
    }

    public ListBusinessAccountsAsUserResponse() {
        // Starts as the shared empty list, which cannot be added to; the parse loop copies it
        // before its first add.
        this.accounts = emptyProtobufList();
        this.pageToken = "";
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; once stored, the size is reused, so the list and token must
        // not change afterwards.
        int i10 = this.memoizedSerializedSize;
        if (i10 != -1) {
            return i10;
        }
        int i11 = 0;
        for (int i12 = 0; i12 < this.accounts.size(); i12++) {
            // Each element costs its tag, a length prefix and its own encoded size. Example: two
            // accounts of 10 bytes each cost 2 × (1 + 1 + 10) = 24 bytes.
            i11 += CodedOutputStream.computeMessageSize(1, this.accounts.get(i12));
        }
        if (!this.pageToken.isEmpty()) {
            i11 += CodedOutputStream.computeStringSize(2, this.pageToken);
        }
        this.memoizedSerializedSize = i11;
        return i11;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Elements are written in list order, one field-1 entry each, to match the size loop in
        // getSerializedSize().
        for (int i10 = 0; i10 < this.accounts.size(); i10++) {
            codedOutputStream.writeMessage(1, this.accounts.get(i10));
        }
        if (!this.pageToken.isEmpty()) {
            codedOutputStream.writeString(2, this.pageToken);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                ListBusinessAccountsAsUserResponse listBusinessAccountsAsUserResponse = (ListBusinessAccountsAsUserResponse) obj2;
                this.accounts = visitor.visitList(this.accounts, listBusinessAccountsAsUserResponse.accounts);
                // The token counts as present only when non-empty, so an empty incoming token
                // leaves this message's token in place.
                this.pageToken = visitor.visitString(!this.pageToken.isEmpty(), this.pageToken, true ^ listBusinessAccountsAsUserResponse.pageToken.isEmpty(), listBusinessAccountsAsUserResponse.pageToken);
                // bitField is combined only under the merge visitor; other visitors leave it
                // untouched.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= listBusinessAccountsAsUserResponse.bitField;
                }
                return this;
            case 2:
                try {
                    boolean z4 = false;
                    while (!z4) {
                        try {
                            int j2 = ((CodedInputStream) obj).readTag();
                            if (j2 != 0) {
                                // Tag 10 is field 1 length-delimited, one account per occurrence;
                                // tag 18 is the page token; tag 0 ends the input. A repeated token
                                // tag overwrites the earlier token.
                                if (j2 == 10) {
                                    // The list may still be the frozen empty list or one frozen
                                    // after an earlier parse, so it is copied into a mutable list
                                    // before adding.
                                    if (!this.accounts.isModifiable()) {
                                        this.accounts = GeneratedMessageLite.mutableCopy(this.accounts);
                                    }
                                    // Each nested account is read through its own parser, using
                                    // the extension registry passed in as obj2.
                                    this.accounts.add((AccountByUser) ((CodedInputStream) obj).readMessage(AccountByUser.DEFAULT_INSTANCE.getParserForType(), (ExtensionRegistryLite) obj2));
                                } else if (j2 == 18) {
                                    this.pageToken = ((CodedInputStream) obj).readStringRequireUtf8();
                                } else {
                                    // Unknown fields are skipped; skipField() returns false on an
                                    // end-group tag, which also ends the loop.
                                    if (!((CodedInputStream) obj).skipField(j2)) {
                                        z4 = true;
                                    }
                                }
                            } else {
                                z4 = true;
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
            case 3:
                // Freezing the list stops later adds; the string field needs no freezing.
                this.accounts.makeImmutable();
                return null;
            case 4:
                return new ListBusinessAccountsAsUserResponse();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Only the first caller builds the parser; the class lock keeps two racing threads
                // from both building it.
                if (parser == null) {
                    synchronized (ListBusinessAccountsAsUserResponse.class) {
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

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static ListBusinessAccountsAsUserResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<ListBusinessAccountsAsUserResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static ListBusinessAccountsAsUserResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder
            extends GeneratedMessageLite.Builder<ListBusinessAccountsAsUserResponse, Builder>
            implements ListBusinessAccountsAsUserResponseOrBuilder {
        public Builder() {
            super(defaultInstance);
        }
    }
}
