/*
 * Holds a latitude and longitude pair as a protobuf-lite message and supplies the hooks the
 * library calls: writeTo and getSerializedSize encode it, and dynamicMethod parses, merges and
 * hands out the shared default instance and parser. A coordinate equal to zero counts as unset and
 * is left off the wire, so a zero value and an absent one read back the same.
 */
package com.norvofen.everestbackend.account;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Location extends GeneratedMessageLite<Location, Location.Builder> implements LocationOrBuilder {
  /**
   * Shared empty message, frozen in the static block; newBuilder and parseFrom start from it.
   */
  public static final Location DEFAULT_INSTANCE;
  /**
   * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
   * built parser.
   */
  public static volatile Parser<Location> PARSER;

  static {
    DEFAULT_INSTANCE = new Location();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public double latitude;
  public double longitude;

  public Location(){
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    double l;
    double l0;
    l = latitude;
    // -0.0 compares equal to 0 here, so it is dropped like 0.0, while NaN is written.
    if (l != 0) {
      output.writeDouble(1, latitude);
    }
    l0 = longitude;
    if (l0 != 0) {
      output.writeDouble(2, longitude);
    }
  }

  @Override
  public int getSerializedSize() {
    int size;
    double l;
    double l0;
    // -1 means not yet computed; after the first call the cached total is returned without reading
    // the fields again.
    size = memoizedSerializedSize;
    if (size != -1){
      return size;
    }
    size = 0;
    l = latitude;
    if (l != 0) {
      size += CodedOutputStream.computeTagSize(1);
      CodedOutputStream.computeDoubleSizeNoTag(latitude);
      // A double always takes 8 bytes and fields 1 and 2 need a one-byte tag, so each set
      // coordinate adds 9 and both set give 18.
      size += 8;
    }
    l0 = longitude;
    if (l0 != 0) {
      size += CodedOutputStream.computeTagSize(2);
      CodedOutputStream.computeDoubleSizeNoTag(longitude);
      size += 8;
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Location();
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
        Location other = (Location) arg1;
        // Presence for each double is "not zero", so on merge a non-zero value from other replaces
        // this one and a zero in other keeps the current value.
        latitude = visitor.visitDouble(latitude != 0, latitude, other.latitude != 0, other.latitude);
        longitude = visitor.visitDouble(longitude != 0, longitude, other.longitude != 0, other.longitude);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at end of input, which stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              // 9 is field 1 with wire type 1 (1*8+1), a fixed 64-bit value whose 8 little-endian
              // bytes are turned back into a double; 17 is the same for field 2.
              case 9: {
                latitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                break;
              }
              case 17: {
                longitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in
            // RuntimeException with the partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (Location.class) {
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Location getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Location> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Location parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class Builder extends GeneratedMessageLite.Builder<
      Location, Builder> implements
      LocationOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
