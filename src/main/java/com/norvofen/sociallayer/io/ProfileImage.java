/*
 * Packs a URL string and two 32-bit integers into protobuf-lite wire format and reads them back.
 * dynamicMethod parses by tag and merges field by field. writeTo emits each non-default field in
 * number order, and getSerializedSize sums the same fields and caches the total. A frozen default
 * instance made in the static block seeds the builder, parser and parseFrom.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ProfileImage extends GeneratedMessageLite<ProfileImage, ProfileImage.Builder> implements ProfileImageOrBuilder {
    /**
     * Created lazily in dynamicMethod case 7 under a class lock; volatile lets the unlocked check
     * see a fully built parser.
     */
    public static volatile Parser<ProfileImage> parser;
    public static final ProfileImage defaultInstance;
    /**
     * Zero counts as unset: it is not written, and a zero arriving in a merge does not overwrite a
     * non-zero value.
     */
    public int width_;
    public int height_;
    public String url_ = "";
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static ProfileImage getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<ProfileImage> parser() {
        return defaultInstance.getParserForType();
    }

    public static ProfileImage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<ProfileImage, Builder> implements ProfileImageOrBuilder {
        public Builder() {
            super(ProfileImage.defaultInstance);
        }
    }

    /**
     * Dispatches by ordinal: 0 returns the default instance, 1 merges through a visitor, 2 parses
     * from a stream, 3 has nothing to freeze, 4 and 5 create a message or builder, 7 returns the
     * lazy parser, and 6 falls through to the default instance.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke,
                                      Object obj,
                                      Object obj2) {
        boolean done = false;
        // Cases follow the ordinals of MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Visitor visitor = (Visitor) obj;
                ProfileImage profileImage = (ProfileImage) obj2;
                // The booleans report presence to the visitor, and a merge takes the other value
                // only when it is set. Example: merging width 0 into width 64 keeps 64.
                this.url_ = visitor.visitString(!this.url_.isEmpty(),
                        this.url_,
                        !profileImage.url_.isEmpty(),
                        profileImage.url_);
                this.width_ = visitor.visitInt(this.width_ != 0,
                        this.width_,
                        profileImage.width_ != 0,
                        profileImage.width_);
                this.height_ = visitor.visitInt(this.height_ != 0,
                        this.height_,
                        profileImage.height_ != 0,
                        profileImage.height_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case 2: {
                CodedInputStream stream = (CodedInputStream) obj;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                // Reads fields by tag until the end of the input.
                while (!done) {
                    try {
                        int tag = stream.readTag();
                        // Tags: 10 is field 1 length-delimited (1*8+2), 16 is field 2 varint
                        // (2*8+0), 24 is field 3 varint (3*8+0), and 0 ends the input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.url_ = stream.readStringRequireUtf8();
                                break;
                            case 16:
                                // Negative values are accepted; on the wire a negative int32 takes
                                // a ten-byte varint.
                                this.width_ = stream.readInt32();
                                break;
                            case 24:
                                this.height_ = stream.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which ends the loop.
                                if (!stream.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partly parsed message attached, since
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case 3:
                // There are no repeated or message fields, so there is nothing to make immutable.
                return null;
            case 4:
                return new ProfileImage();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                if (parser == null) {
                    synchronized (ProfileImage.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Field order and skip conditions must match getSerializedSize exactly.
        if (!this.url_.isEmpty()) {
            codedOutputStream.writeString(1,
                    this.url_);
        }
        if (this.width_ != 0) {
            codedOutputStream.writeInt32(2,
                    this.width_);
        }
        if (this.height_ != 0) {
            codedOutputStream.writeInt32(3,
                    this.height_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; otherwise the cached total is returned.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size;
        i = 0;
        if (!this.url_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1,
                    this.url_);
        } else {
            size = 0;
        }
        if (this.width_ != 0) {
            size += CodedOutputStream.computeInt32Size(2,
                    this.width_);
        }
        if (this.height_ != 0) {
            // i is reused here: it holds only the height's size, or stays 0 when height is zero,
            // and the other fields are added next. Example: url "abc" (1+1+3=5), width 100 (2) and
            // height 50 (2) give 9.
            i = CodedOutputStream.computeInt32Size(3,
                    this.height_);
        }
        i += size;
        this.memoizedSerializedSize = i;
        return i;
    }

    static {
        // Runs at class load, so the builder and parser always have a frozen template.
        defaultInstance = new ProfileImage();
        defaultInstance.makeImmutable();
    }
}
