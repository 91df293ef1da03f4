/*
 * Base for home blocks, each of which gives an order number and a type key.
 */
package com.tormetra.model.otp;

import java.io.Serializable;

public abstract class Model implements Serializable {
    public abstract int getOrder();

    public abstract String getType();
}
