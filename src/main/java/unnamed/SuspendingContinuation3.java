/*
 * Holds result, label and holder across suspensions of PermissionCheckUseCase.checkAndUpdate, and
 * re-enters that method with itself when resumed.
 */
package unnamed;

/** Continuation state for {@link PermissionCheckUseCase#checkAndUpdate}. */
public final class SuspendingContinuation3 extends p12 {
  public Object result;
  public int label;
  public AccountPhotoRepository holder;
  public final PermissionCheckUseCase owner;

  public SuspendingContinuation3(PermissionCheckUseCase owner, p12 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label, so 1
    // becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return owner.checkAndUpdate(this);
  }
}
