/*
 * A DefaultSubscriber that carries a caller-chosen int type, set in the constructor.
 */
package com.tormetra.interactor;

public class TypeSubscriber<T> extends DefaultSubscriber<T> {
    
    public int type;
    public TypeSubscriber(int type) {
        this.type = type;
    }
}
