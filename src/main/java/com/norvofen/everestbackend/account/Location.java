package com.norvofen.everestbackend.account;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holds two double coordinates, written as fixed 64-bit fields 1 and 2. A value of 0 is never
 * written, so a coordinate of exactly 0 and a missing one read back the same.
 */
public final class Location extends GeneratedMessageLite<Location, Location.Builder> implements LocationOrBuilder {
  public static final Location DEFAULT_INSTANCE;
  public static volatile Parser<Location> PARSER;

  static {
    DEFAULT_INSTANCE = new Location();
    DEFAULT_INSTANCE.h();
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
    // Java treats -0.0 as equal to 0, so -0.0 is dropped as well, while NaN compares unequal and
    // is written. getSerializedSize must make the same choices or the size will not match the
    // bytes.
    if (l != 0) {
      output.a(1, latitude);
    }
    l0 = longitude;
    if (l0 != 0) {
      output.a(2, longitude);
    }
  }

  @Override
  public int getSerializedSize() {
    int size;
    double l;
    double l0;
    size = c;
    // Any value other than -1 is returned as it is. The total is stored there at the end, so later
    // calls skip the recount.
    if (size != -1){
      return size;
    }
    size = 0;
    l = latitude;
    if (l != 0) {
      size += CodedOutputStream.e(1);
      CodedOutputStream.a(latitude);
      // A double always takes eight bytes on the wire. With the one-byte tag for field 1, a
      // nonzero latitude costs 9 bytes, and both coordinates cost 18.
      size += 8;
    }
    l0 = longitude;
    if (l0 != 0) {
      size += CodedOutputStream.e(2);
      CodedOutputStream.a(longitude);
      size += 8;
    }
    c = size;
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
        latitude = visitor.a(latitude != 0, latitude, other.latitude != 0, other.latitude);
        longitude = visitor.a(longitude != 0, longitude, other.longitude != 0, other.longitude);
        if (visitor == MergeFromVisitor.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.j();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              // Tag 9 is field 1 with wire type 1 (fixed 64-bit), and 17 is field 2 with the same
              // type. The raw bits are turned back into a double.
              case 9: {
                latitude = Double.longBitsToDouble(input.e());
                break;
              }
              case 17: {
                longitude = Double.longBitsToDouble(input.e());
                break;
              }
              default: {
                if (!input.f(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(
                e.getMessage()).a(this));
          }
        }
        // fall through
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also sees
        // it fully built.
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
  public static final class Builder extends GeneratedMessageLite.Builder<
      Location, Builder> implements
      LocationOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
