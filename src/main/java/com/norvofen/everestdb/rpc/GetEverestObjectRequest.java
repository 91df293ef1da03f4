/*
 * Holds the request message for the GetEverestObject call, whose only field is name (field 1), as
 * a protobuf-lite proto3 message. The size computation and writeTo both omit an empty name, and
 * dynamicMethod parses field 1 from a stream while skipping any other field. Builder copies the
 * instance on write and validates input before delegating to setName.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetEverestObjectRequest extends GeneratedMessageLite<GetEverestObjectRequest, GetEverestObjectRequest.Builder> implements GetEverestObjectRequestOrBuilder {
	public static final GetEverestObjectRequest defaultInstance;
	public static volatile Parser<GetEverestObjectRequest> parser;
	public String name = "";

	static {
		GetEverestObjectRequest req = new GetEverestObjectRequest();
		defaultInstance = req;
		req.makeImmutable();
	}

	public static void setName(GetEverestObjectRequest req, String value) {
		req.setName(value);
	}

	/**
	 * Resetting memoizedSerializedSize to -1 makes the next getSerializedSize recompute, so a size
	 * cached before the change is not reused.
	 */
	public final void setName(String value) {
		if(value == null) {
			throw new NullPointerException();
		}
		name = value;
		memoizedSerializedSize = -1;
	}

	/**
	 * For name "obj1" the size is 1 tag byte + 1 length byte + 4 data bytes = 6; an empty name
	 * gives 0.
	 */
	@Override
	public int getSerializedSize() {
		int serializedSize = memoizedSerializedSize;
		if(serializedSize != -1) {
			return serializedSize;
		}
		int size = 0;
		if(!name.isEmpty()) {
			size = 0 + CodedOutputStream.computeStringSize(1, name);
		}
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		if(!name.isEmpty()) {
			output.writeString(1, name);
		}
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch(method) {
			case IS_INITIALIZED:
				return defaultInstance;
			case VISIT:
				Visitor visitor = (Visitor) arg0;
				GetEverestObjectRequest req = (GetEverestObjectRequest) arg1;
				// With the merge visitor a non-empty name in req replaces this one, and an empty
				// one leaves it unchanged.
				name = visitor.visitString(
						true ^ name.isEmpty(),
						name,
						true ^ req.name.isEmpty(),
						req.name);
				GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
				return this;
			case MERGE_FROM_STREAM:
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while(!done) {
					try {
						try {
							// A tag is (field number << 3) | wire type; 0 marks the end of input
							int tag = input.readTag();
							// Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the only field
							// read; tag 0 ends the input.
							if(tag != 0) {
								if(tag != 10) {
									// Other fields are skipped, which keeps input written with
									// more fields readable; an end-group tag stops the loop.
									if(!input.skipField(tag)) {
										done = true;
									}
								}
								else {
									name = input.readStringRequireUtf8();
								}
							}
							else {
								done = true;
							}
						} catch(InvalidProtocolBufferException exception) {
							throw new RuntimeException(exception.setUnfinishedMessage(this));
						} catch(IOException exception) {
							throw new RuntimeException(new InvalidProtocolBufferException(exception.getMessage()).setUnfinishedMessage(this));
						}
					} finally {
					}
				}
			// A finished stream merge falls through here and returns the default instance.
			case GET_DEFAULT_INSTANCE:
				return defaultInstance;
			case GET_PARSER:
				if(parser == null) {
					synchronized(GetEverestObjectRequest.class) {
						if(parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetEverestObjectRequest>(defaultInstance);
						}
					}
				}
				return parser;
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new GetEverestObjectRequest.Builder();
			case NEW_MUTABLE_INSTANCE:
				return new GetEverestObjectRequest();
			default:
				throw new UnsupportedOperationException();
		}
	}

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static GetEverestObjectRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetEverestObjectRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static GetEverestObjectRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // The library parse checks that input ended cleanly and that the message reports itself
        // initialized, the same checks EverestObject.parseFrom spells out.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

	public String getName() {
		return name;
	}

	public static final class Builder extends GeneratedMessageLite.Builder<GetEverestObjectRequest, Builder> implements GetEverestObjectRequestOrBuilder {
		public Builder() {
			super(GetEverestObjectRequest.defaultInstance);
		}

		public String getName() {
			return instance.getName();
		}

		/**
		 * The null check comes before copyOnWrite, so a rejected value neither copies nor changes
		 * the builder's instance.
		 */
		public Builder setName(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			copyOnWrite();
			instance.setName(value);
			return this;
		}
	}
}
