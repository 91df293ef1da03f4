/*
 * Holds two values in final fields and compares them by content, so pairs work as keys or list
 * entries in the sync code, for example a key with its stored value or its last-updated time.
 */
package com.tormetra.priravo.norvofen.library.sync;

/**
 * Two values held together, e.g. a key and its stored value or its last-updated time.
 */
public class Pair<F, S> {
    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) o;
        // Each side is compared null-safely: two pairs with null firsts and equal seconds are
        // equal.
        return (first == null ? other.first == null : first.equals(other.first))
                && (second == null ? other.second == null : second.equals(other.second));
    }

    @Override
    public int hashCode() {
        // Matches equals by counting a null field as 0, e.g. a first with hash 3 and a null second
        // give 93.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + ", " + second + "}";
    }
}
