package com.tormetra.priravo.util;

/**
 * Callbacks for turning a location into a readable address.
 */
public class GeocoderUtils {

    /**
     * Receives the outcome of one address lookup: the first address line found, or a message
     * saying why none was found.
     */
    public interface AddressListener {
        void onAddressFound(String address);

        void onAddressFailed(String message);
    }
}
