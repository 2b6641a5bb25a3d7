/*
 * Holds two non-null lists, internal and external, in final fields and gives the pair value
 * semantics: equals compares both lists through t15.h, and hashCode mixes both list hashes.
 */
package com.bitmovin.player.core.events;

import java.util.List;

import unnamed.cn1;
import unnamed.t15;

final class SubscriptionHolder {
    private final List internal;
    private final List external;

    public SubscriptionHolder(List internal, List external) {
        // Null lists are rejected here with NullPointerException, which lets equals, hashCode and
        // toString use the fields without null checks.
        internal.getClass();
        external.getClass();
        this.internal = internal;
        this.external = external;
    }

    public final List getExternal() {
        return this.external;
    }

    public final List getInternal() {
        return this.internal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionHolder)) {
            return false;
        } else {
            SubscriptionHolder that = (SubscriptionHolder)other;
            if (!t15.h(this.internal, that.internal)) {
                return false;
            }
            return t15.h(this.external, that.external);
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as internal * 31 + external; for example, list hashes 2 and 5
        // give 2 * 31 + 5 = 67, and int overflow simply wraps.
        int internalHash = this.internal.hashCode();
        return internalHash * 31 + this.external.hashCode();
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder("SubscriptionHolder(internal=").append(this.internal).append(", external=");
        return cn1.k(builder, this.external, ')');
    }
}
