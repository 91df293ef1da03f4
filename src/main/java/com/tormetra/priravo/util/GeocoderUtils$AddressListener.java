package com.tormetra.priravo.util;

/**
 * Declares no methods.
 */
public interface GeocoderUtils$AddressListener {
}
