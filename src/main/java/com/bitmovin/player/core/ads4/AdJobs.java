/*
 * Value holder for a list of ad flows, with equality and hashing taken from that list.
 */
package com.bitmovin.player.core.ads4;

import java.util.List;

import unnamed.ObjectUtils;

final class AdJobs {
    private final List adFlows;

    public AdJobs(List adFlows) {
        this.adFlows = adFlows;
    }

    public final List getAdFlows() {
        return this.adFlows;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdJobs)) {
            return false;
        }
        return ObjectUtils.equal(this.adFlows, ((AdJobs) obj).adFlows);
    }

    @Override
    public int hashCode() {
        return this.adFlows.hashCode();
    }

    @Override
    public String toString() {
        // The printed label and field name differ from this class's names, so search logs for
        // "AdListenerJobs".
        return "AdListenerJobs(jobs=" + this.adFlows + ')';
    }
}
