/*
 * Continuation for a suspended MultiStepCollector.emit: on resume it stores the result, sets the
 * top bit of label and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation3 extends Continuation2 {
	public Object result;
	public int label;
	public final MultiStepCollector collector;

	public EmitContinuation3(MultiStepCollector collector_, Continuation continuation) {
		super(continuation);
		collector = collector_;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return collector.emit(null, this);
	}
}
