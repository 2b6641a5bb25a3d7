/*
 * Forwards every Allocator call to a delegate allocator that is injected after construction
 * through setAllocator. Each method reaches the delegate through getAllocator, so using the holder
 * before setAllocator has run fails at the first call rather than returning a value.
 */
package com.bitmovin.player.core.network;

import unnamed.Allocation;
import unnamed.AllocationArray;
import unnamed.Allocator;
import unnamed.ObjectsUtil;

public final class AllocatorHolder implements Allocator {

    public Allocator allocator;

    /**
     * Returns the delegate or reports the uninitialized field. The trailing throw null still ends
     * the method in an exception if that report returns, so callers never receive null.
     */
    public final Allocator getAllocator() {
        Allocator allocator = this.allocator;
        if (allocator != null) {
            return allocator;
        } else {
            ObjectsUtil.failNotInitialized("allocator");
            throw null;
        }
    }


    @Override
    public Allocation allocate() {
        Allocation allocation = getAllocator().allocate();
        allocation.getClass();
        return allocation;
    }


    @Override
    public int getIndividualAllocationLength() {
        return getAllocator().getIndividualAllocationLength();
    }


    @Override
    public int getTotalBytesAllocated() {
        return getAllocator().getTotalBytesAllocated();
    }


    @Override
    public void release(Allocation allocation) {
        allocation.getClass();
        getAllocator().release(allocation);
    }


    @Override
    public void trim() {
        getAllocator().trim();
    }


    @Override
    public void release(AllocationArray allocationArray) {
        allocationArray.getClass();
        getAllocator().release(allocationArray);
    }

    public final void setAllocator(Allocator allocator) {
        allocator.getClass();
        this.allocator = allocator;
    }
}
