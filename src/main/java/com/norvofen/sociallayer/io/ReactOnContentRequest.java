/*
 * Defines a protobuf-lite request message that holds two nested messages: a Reaction as field 1
 * and an AccountInfo as field 2. Both are public fields, and null means the field is unset. The
 * lite runtime reaches the class through dynamicMethod to create instances, merge two messages,
 * parse a stream and look up the parser. writeTo and getSerializedSize must agree on which fields
 * go on the wire. Shared state is limited to the static DEFAULT_INSTANCE, which is the template
 * for builders and parsing, and a parser that is created lazily once.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Fields are plain public references, so callers set them directly. A null nested message is
 * neither written nor counted in the size.
 */
public final class ReactOnContentRequest extends GeneratedMessageLite<ReactOnContentRequest, ReactOnContentRequest.Builder> implements ReactOnContentRequestOrBuilder {
    public ReactOnContentRequest() {
    }

    /**
     * Template used by newBuilder, parseFrom, parser and Builder. It is frozen in the static block
     * at the end, so it must not be modified.
     */
    public static final ReactOnContentRequest DEFAULT_INSTANCE = new ReactOnContentRequest();
    /**
     * Field 1 on the wire; null means unset.
     */
    public Reaction reaction;
    /**
     * Field 2 on the wire; null means unset.
     */
    public AccountInfo accountInfo;
    public static Builder newBuilder() {
        // Each call returns a fresh Builder that starts from the empty default, not from any
        // populated request.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReactOnContentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReactOnContentRequest> parser() {
        // Goes through GET_PARSER, so every caller shares the one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ReactOnContentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // DEFAULT_INSTANCE serves only as the type template here; the parsed result is a new
        // message object.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder
            extends GeneratedMessageLite.Builder<ReactOnContentRequest, Builder>
            implements ReactOnContentRequestOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Loop flag used only by the MERGE_FROM_STREAM branch.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReactOnContentRequest();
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
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ReactOnContentRequest other = (ReactOnContentRequest) arg1;
                // With the merge visitor and another request as arg1, this is how two requests are
                // combined field by field into this one.
                reaction = visitor.visitMessage(this.reaction, other.reaction);
                accountInfo = visitor.visitMessage(this.accountInfo, other.accountInfo);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    while (!done) {
                        // A tag packs the field number and wire type as (field << 3) | type. Tag 0
                        // signals end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = (1 << 3) | 2, which is field 1 with the length-delimited wire
                            // type.
                            case 10: {
                                Reaction.Builder subBuilder = null;
                                // If reaction is already set, a later occurrence of field 1 is
                                // merged into it rather than replacing it, as protobuf requires
                                // for singular message fields.
                                if (reaction != null) {
                                    subBuilder = (Reaction.Builder) reaction.toBuilder();
                                }
                                reaction = input.readMessage(Reaction.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(reaction);
                                    reaction = ((Reaction) subBuilder.buildPartial());
                                }
                                break;
                            }
                            // 18 = (2 << 3) | 2, which is field 2, length-delimited; it is handled
                            // the same merging way as field 1.
                            case 18: {
                                AccountInfo.Builder subBuilder = null;
                                if (accountInfo != null) {
                                    subBuilder = (AccountInfo.Builder) accountInfo.toBuilder();
                                }
                                accountInfo = input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(accountInfo);
                                    accountInfo = ((AccountInfo) subBuilder.buildPartial());
                                }
                                break;
                            }
                            default: {
                                // Unknown fields are skipped, not kept. skipField returns false on
                                // an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the error, so what was read before the
                    // failure stays available.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are reported as protocol errors with the same partial
                    // message attached.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    // double-checked locking
                    synchronized (ReactOnContentRequest.class) {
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

    /**
     * Declared volatile so the lazy initialization in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    public static volatile Parser<ReactOnContentRequest> PARSER;

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number order and only when non-null, so a request with
        // both fields null serializes to zero bytes.
        if (reaction != null) {
            output.writeMessage(1, reaction == null ? Reaction.DEFAULT_INSTANCE : reaction);
        }
        if (accountInfo != null) {
            output.writeMessage(2, accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : accountInfo);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not computed yet. Once the size is cached, later changes
        // to the public fields are not reflected, so set the fields before the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must count exactly what writeTo emits. computeMessageSize includes the tag and the
        // length prefix as well as the nested body.
        if (reaction != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, reaction == null ? Reaction.DEFAULT_INSTANCE : reaction);
        }
        if (accountInfo != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : accountInfo);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned because it appears later in the class, and
        // freezes that shared default.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
