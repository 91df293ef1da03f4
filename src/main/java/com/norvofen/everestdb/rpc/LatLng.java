/*
 * Holds two doubles, latitude and longitude, as fields 1 and 2 of a protobuf lite message, and
 * handles their wire encoding, size, parsing and building. A value of exactly 0.0 counts as unset:
 * writeTo and getSerializedSize skip it and VISIT reports it as absent, so on the wire 0.0 and an
 * unset field are the same. The static setters write a field directly and are shared with the
 * Builder, which calls copyOnWrite first. Parsing, merging and parser creation run through
 * dynamicMethod, starting from the immutable DEFAULT_INSTANCE built at class load.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code LatLng}
 */
public  final class LatLng extends
        GeneratedMessageLite<
        LatLng, LatLng.Builder> implements
                LatLngOrBuilder {
    /**
     * Set lazily by GET_PARSER under a class lock; volatile so other threads see the completed
     * parser.
     */
    public static volatile Parser<LatLng> PARSER;

    public LatLng() {
    }
    // Field 1
    public double latitude_;

    /**
     * Writes straight to the field with no check, so any double, NaN included, is accepted. A size
     * already cached by getSerializedSize() is not reset here.
     */
    public static void setLatitude(LatLng latLng, double value) {

        latLng.latitude_ = value;
    }

    // Field 2
    public double longitude_;

    /**
     * A direct write with no range check, like setLatitude; the Builder calls copyOnWrite() before
     * it.
     */
    public static void setLongitude(LatLng latLng, double value) {

        latLng.longitude_ = value;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Tag size plus the fixed size of a double
        if (latitude_ != 0D) {
            // Example: a latitude of 51.5 adds 1 tag byte plus 8 data bytes, so 9; if the
            // longitude is also nonzero the total is 18.
            size += CodedOutputStream
                    .computeTagSize(1) + CodedOutputStream.computeDoubleSizeNoTag(latitude_);
        }
        if (longitude_ != 0D) {
            size += CodedOutputStream
                    .computeTagSize(2) + CodedOutputStream.computeDoubleSizeNoTag(longitude_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // 0.0 is the default and is never written. In Java, -0.0 != 0D is false, so negative zero
        // is dropped too and reads back as 0.0. NaN compares unequal to 0 and is written. Keep
        // these conditions identical to those in getSerializedSize().
        if (latitude_ != 0D) {
            output.writeDouble(1, latitude_);
        }
        if (longitude_ != 0D) {
            output.writeDouble(2, longitude_);
        }
    }

    // Dispatches the generated message operations (visit, parse, builders, parser)
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                LatLng other = (LatLng) arg1;
                // The first and third arguments tell the visitor whether each side holds the
                // field, and 0.0 counts as absent, so a merge keeps this latitude when the other
                // message's latitude is 0.0.
                latitude_ = visitor.visitDouble(
                        latitude_ != 0D, latitude_,
                        other.latitude_ != 0D, other.latitude_);
                longitude_ = visitor.visitDouble(
                        longitude_ != 0D, longitude_,
                        other.longitude_ != 0D, other.longitude_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 9 is (1 << 3) | 1, field 1 as a fixed 64-bit value: the next 8
                            // bytes are read little-endian and their bit pattern becomes the
                            // double. For 1.0 the bytes are 00 00 00 00 00 00 F0 3F.
                            case 9: {
                                latitude_ = Double.longBitsToDouble(input.readRawLittleEndian64());

                                break;
                            }
                            // Tag 17 is (2 << 3) | 1, field 2 as a fixed 64-bit value; a later
                            // occurrence of either field overwrites the earlier one.
                            case 17: {
                                longitude_ = Double.longBitsToDouble(input.readRawLittleEndian64());

                                break;
                            }
                            default: {
                                // Other tags set no field here. The loop ends only when input.skipField
                                // returns false.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as an unchecked RuntimeException around an
                        // InvalidProtocolBufferException that holds this partly parsed message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new LatLng();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking, so the parser is built once even when several threads
                // ask for it at the same moment.
                if (PARSER == null) {
                    synchronized (LatLng.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final LatLng DEFAULT_INSTANCE;

    static {
        // Built once at class load with both coordinates 0.0 and then frozen; every Builder and
        // parse starts from it.
        DEFAULT_INSTANCE = new LatLng();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Protobuf type {@code LatLng}
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static LatLng getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<LatLng> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LatLng parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Empty input gives 0.0 for both coordinates; malformed bytes throw
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public double getLatitude() {
        return latitude_;
    }

    public double getLongitude() {
        return longitude_;
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LatLng, Builder> implements
            LatLngOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public double getLatitude() {
            return instance.getLatitude();
        }

        public double getLongitude() {
            return instance.getLongitude();
        }

        public Builder setLatitude(double value) {
            // copyOnWrite() runs first, so a LatLng already built from this Builder keeps its old
            // value.
            copyOnWrite();
            LatLng.setLatitude(instance, value);
            return this;
        }

        public Builder setLongitude(double value) {
            copyOnWrite();
            LatLng.setLongitude(instance, value);
            return this;
        }
    }
}
