/*
 * Holds one database object as a protobuf-lite proto3 message: name, revision, timestamp, a
 * string-keyed map of Value messages, an enabled flag and a key. getSerializedSize and writeTo
 * encode the same fields in the same order, skipping each scalar or string that holds its default.
 * dynamicMethod is the hook GeneratedMessageLite calls for merging, stream parsing, parser
 * creation and freezing. Changes go through Builder, which copies the instance on write before
 * setting fields. Map entries are encoded through the MapEntryLite held by
 * PropertiesDefaultEntryHolder.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.WireFormat;

import app.helpers.CommonHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class EverestObject extends GeneratedMessageLite<EverestObject, EverestObject.Builder> implements EverestObjectOrBuilder {
	public static final EverestObject defaultInstance;
	/**
	 * Created lazily under the class lock in GET_PARSER; volatile makes the double-checked read
	 * there see a fully built parser.
	 */
	public static volatile Parser<EverestObject> parser;
	/**
	 * Only changed by the merge visitor, which ORs in the other message's bits.
	 */
	public int bitField;
	public String name = "";
	public long revision;
	public long timestamp;
	/**
	 * Starts as the shared empty map field, which cannot be written; every writer first swaps in a
	 * mutableCopy, as getMutablePropertiesMap and the stream parser do.
	 */
	public MapFieldLite<String, Value> properties = MapFieldLite.emptyMapField();
	public boolean enabled;
	/**
	 * The object's key within its bucket (field 6); empty is not written.
	 */
	public String key = "";

	static {
		// The frozen default instance is the prototype for builders, the parser and the gRPC
		// marshallers, so it must never be changed after makeImmutable.
		EverestObject everestObject = new EverestObject();
		defaultInstance = everestObject;
		everestObject.makeImmutable();
	}

	public static void setName(EverestObject everestObject, String value) {
		everestObject.setName(value);
	}

	public final void setName(String value) {
		if(value == null) {
			throw new NullPointerException();
		}
		name = value;
	}

	/**
	 * After MAKE_IMMUTABLE the map field rejects writes, so the first write after a build or from
	 * the default instance replaces it with a writable copy. Later calls reuse that copy. The raw
	 * Map return type drops the generic key and value types.
	 */
	public static Map getMutablePropertiesMap(EverestObject everestObject) {
		MapFieldLite<String, Value> propertyMap = everestObject.properties;
		if(!propertyMap.isMutable()) {
			everestObject.properties = propertyMap.mutableCopy();
		}
		return everestObject.properties;
	}

	/**
	 * memoizedSerializedSize is -1 until the first computation; after that the cached total is
	 * returned without walking the fields again.
	 */
	@Override
	public int getSerializedSize() {
		boolean enabled;
		int serializedSize = memoizedSerializedSize;
		if(serializedSize != -1) {
			return serializedSize;
		}
		int size = 0;
		// Empty strings are the proto3 default and take no bytes. For name "abc" the size is 1 tag
		// byte, 1 length byte and 3 data bytes, 5 in all.
		if(!name.isEmpty()) {
			size = 0 + CodedOutputStream.computeStringSize(1, name);
		}
		long revision = this.revision;
		// Zero is omitted; otherwise a tag byte plus a varint, so 300 costs 1 + 2 = 3 bytes and
		// any negative value costs 1 + 10 = 11.
		if(revision != 0L) {
			size += CodedOutputStream.computeInt64Size(2, revision);
		}
		long timestamp = this.timestamp;
		if(timestamp != 0L) {
			size += CodedOutputStream.computeInt64Size(3, timestamp);
		}
		Iterator<Map.Entry<String, Value>> it = properties.entrySet().iterator();
		while(true) {
			if(!it.hasNext()) {
				break;
			}
			Map.Entry entry = it.next();
			// Each map entry is written as its own length-delimited field-4 record holding the key
			// and value, so an object with three properties adds three such records to the total.
			size += ((MapEntryLite) PropertiesDefaultEntryHolder.defaultEntry).computeMessageSize(4, entry.getKey(), entry.getValue());
		}
		enabled = this.enabled;
		if(enabled) {
			// The helper receives the running total and its result replaces it, so the fields
			// counted so far depend on the value it passes back.
			size = CommonHelper.protoSize(5, enabled, 1, size);
		}
		if(!key.isEmpty()) {
			size += CodedOutputStream.computeStringSize(6, key);
		}
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Must write exactly the fields getSerializedSize counted, under the same skip rules, because
	 * callers size their output buffer from that total.
	 */
	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		boolean enabled;
		if(!name.isEmpty()) {
			output.writeString(1, name);
		}
		long revision = this.revision;
		if(revision != 0L) {
			output.writeInt64(2, revision);
		}
		long timestamp = this.timestamp;
		if(timestamp != 0L) {
			output.writeInt64(3, timestamp);
		}
		for(Map.Entry entry : properties.entrySet()) {
			((MapEntryLite) PropertiesDefaultEntryHolder.defaultEntry).serializeTo(output, 4, entry.getKey(), entry.getValue());
		}
		enabled = this.enabled;
		if(enabled) {
			output.writeBool(5, enabled);
		}
		if(!key.isEmpty()) {
			output.writeString(6, key);
		}
	}

	public static Builder newBuilder() {
		// A builder starts from the default instance, so every field begins at its proto3 default.
		return defaultInstance.toBuilder();
	}

	public static EverestObject getDefaultInstance() {
		return defaultInstance;
	}

	public static Parser<EverestObject> parser() {
		return defaultInstance.getParserForType();
	}

	public String getName() {
		return name;
	}

	public long getRevision() {
		return revision;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public Map<String, Value> getPropertiesMap() {
		// Callers get a read-only view of the map; changes go through Builder.putProperties or
		// putAllProperties.
		return java.util.Collections.unmodifiableMap(properties);
	}

	public boolean getEnabled() {
		return enabled;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Parses leniently first, then checks that input ended cleanly and that the message reports
	 * itself initialized. Either failure attaches the partly built message to the exception so a
	 * caller can inspect what was read.
	 */
	public static EverestObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
		EverestObject instance = defaultInstance;
		GeneratedMessageLite message;
		try {
			CodedInputStream input = CodedInputStream.newInstance(data);
			message = GeneratedMessageLite.parsePartialFrom(instance, input);
			try {
				// Passes only if parsing stopped at true end of input; stopping on an end-group
				// tag raises an exception instead.
				input.checkLastTagWas(0);
			} catch(InvalidProtocolBufferException exception) {
				throw exception.setUnfinishedMessage(message);
			}
		} catch(InvalidProtocolBufferException exception) {
			throw exception;
		}
		if(message != null && !message.isInitialized()) {
			throw new UninitializedMessageException(message).asInvalidProtocolBufferException().setUnfinishedMessage(message);
		}
		return (EverestObject) message;
	}

	/**
	 * GeneratedMessageLite routes its generic operations through this switch, so each operation
	 * the library can request needs a case here; any other value throws
	 * UnsupportedOperationException.
	 */
	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch(method) {
			case IS_INITIALIZED:
				return defaultInstance;
			case VISIT:
				Visitor visitor = (Visitor) arg0;
				EverestObject everestObject = (EverestObject) arg1;
				// Each visit call gets a presence flag and value for this and the other message.
				// With the merge visitor a non-empty other name replaces this one, so merging ""
				// into "a" keeps "a".
				name = visitor.visitString(
						!name.isEmpty(),
						name,
						true ^ everestObject.name.isEmpty(),
						everestObject.name);
				revision = visitor.visitLong(
						this.revision != 0L,
						this.revision,
						everestObject.revision != 0L,
						everestObject.revision);
				timestamp = visitor.visitLong(
						this.timestamp != 0L,
						this.timestamp,
						everestObject.timestamp != 0L,
						everestObject.timestamp);
				properties = visitor.visitMap(
						this.properties,
						everestObject.properties);
				boolean enabled = this.enabled;
				boolean enabled2 = everestObject.enabled;
				// The flag's own value stands in for presence, so under merge a true in the other
				// message sets this one, while a false never clears it.
				this.enabled = visitor.visitBoolean(enabled, enabled, enabled2, enabled2);
				key = visitor.visitString(!key.isEmpty(), key, !everestObject.key.isEmpty(), everestObject.key);
				if(visitor == MergeFromVisitor.INSTANCE) {
					bitField |= everestObject.bitField;
				}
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
							// Tags here are field number shifted left three bits, ORed with the
							// wire type: 10 is field 1 length-delimited, 16, 24 and 40 are fields
							// 2, 3 and 5 as varints, 34 is field 4 and 50 is field 6, both
							// length-delimited.
							if(tag == 0) {
								done = true;
							} else if(tag == 10) {
								name = input.readStringRequireUtf8();
							} else if(tag == 16) {
								revision = input.readInt64();
							} else if(tag == 24) {
								timestamp = input.readInt64();
							} else if(tag == 34) {
								// Each field-4 record holds one entry and is put into the map, so
								// a key seen twice keeps the later value.
								if(!properties.isMutable()) {
									properties = properties.mutableCopy();
								}
								PropertiesDefaultEntryHolder.defaultEntry.parseInto(properties, input, extensionRegistryLite);
							} else if(tag == 40) {
								this.enabled = input.readBool();
							} else if(tag == 50) {
								key = input.readStringRequireUtf8();
							} else if(!input.skipField(tag)) {
								done = true;
							}
						} catch(InvalidProtocolBufferException exception) {
							// dynamicMethod cannot throw checked exceptions, so parse errors leave
							// wrapped in RuntimeException with the partial message attached; the
							// library's parse path unwraps them.
							throw new RuntimeException(exception.setUnfinishedMessage(this));
						} catch(IOException exception) {
							throw new RuntimeException(new InvalidProtocolBufferException(exception.getMessage()).setUnfinishedMessage(this));
						}
					} finally {
					}
				}
			// When the loop ends, control falls through to this case, so a completed stream merge
			// returns the default instance.
			case GET_DEFAULT_INSTANCE:
				return defaultInstance;
			case GET_PARSER:
				if(parser == null) {
					synchronized(EverestObject.class) {
						if(parser == null) {
							parser = new DefaultInstanceBasedParser<EverestObject>(defaultInstance);
						}
					}
				}
				return parser;
			case MAKE_IMMUTABLE:
				// Only the map needs freezing, since the other fields are primitives or Strings.
				properties.makeImmutable();
				return null;
			case NEW_BUILDER:
				return new EverestObject.Builder();
			case NEW_MUTABLE_INSTANCE:
				return new EverestObject();
			default:
				throw new UnsupportedOperationException();
		}
	}

	/**
	 * Setters call copyOnWrite before changing instance, so a message already returned by build is
	 * never altered by later builder calls. Getters read instance and therefore see pending
	 * changes.
	 */
	public static final class Builder extends GeneratedMessageLite.Builder<EverestObject, Builder> implements EverestObjectOrBuilder {
		public Builder() {
			super(EverestObject.defaultInstance);
		}

		public String getName() {
			return instance.getName();
		}

		public long getRevision() {
			return instance.getRevision();
		}

		public long getTimestamp() {
			return instance.getTimestamp();
		}

		public Map<String, Value> getPropertiesMap() {
			return instance.getPropertiesMap();
		}

		public boolean getEnabled() {
			return instance.getEnabled();
		}

		public String getKey() {
			return instance.getKey();
		}

		public Builder setName(String value) {
			copyOnWrite();
			instance.setName(value);
			return this;
		}

		public Builder setRevision(long value) {
			copyOnWrite();
			instance.revision = value;
			return this;
		}

		public Builder setTimestamp(long value) {
			copyOnWrite();
			instance.timestamp = value;
			return this;
		}

		public Builder setEnabled(boolean value) {
			copyOnWrite();
			instance.enabled = value;
			return this;
		}

		/**
		 * A null value throws NullPointerException, as the other setters do.
		 */
		public Builder setKey(String value) {
			if(value == null) {
				throw new NullPointerException();
			}
			copyOnWrite();
			instance.key = value;
			return this;
		}

		/**
		 * Nulls are rejected before copyOnWrite, so a failed call leaves the builder exactly as it
		 * was.
		 */
		public Builder putProperties(String key, Value value) {
			if(key == null || value == null) {
				throw new NullPointerException();
			}
			copyOnWrite();
			EverestObject.getMutablePropertiesMap(instance).put(key, value);
			return this;
		}

		/**
		 * Adds every entry of values; an entry already under the same key is replaced.
		 */
		public Builder putAllProperties(Map<String, Value> values) {
			copyOnWrite();
			EverestObject.getMutablePropertiesMap(instance).putAll(values);
			return this;
		}
	}

	/**
	 * Holding the entry in a nested class delays its creation until map encoding or parsing first
	 * needs it. The entry's defaults are the empty string key and Value.defaultInstance.
	 */
	private static final class PropertiesDefaultEntryHolder {
		public static final MapEntryLite<String, Value> defaultEntry;

		static {
			WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
			defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", WireFormat.FieldType.MESSAGE, Value.defaultInstance);
		}

		public PropertiesDefaultEntryHolder() {
		}
	}
}
