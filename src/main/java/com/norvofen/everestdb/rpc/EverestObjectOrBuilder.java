/*
 * Read access to an object: name, revision, timestamp, enabled flag, key, and a map from string
 * keys to property Values.
 */
package com.norvofen.everestdb.rpc;

import java.util.Map;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EverestObjectOrBuilder extends MessageLiteOrBuilder {
	String getName();

	long getRevision();

	long getTimestamp();

	Map<String, Value> getPropertiesMap();

	boolean getEnabled();

	String getKey();
}
