/*
 * Contract for handing out and releasing allocations, trimming, and reporting the total bytes
 * allocated and the length of each allocation.
 */
package unnamed;

public interface Allocator {
    Allocation allocate();
    void release(AllocationNode node);
    void release(Allocation allocation);
    void trim();
    int getTotalBytesAllocated();
    int getIndividualAllocationLength();
}
