/*
 * Wraps a Channel as a coroutine, passing sends, receives, offers, selects and iteration straight
 * through to it while the coroutine's lifecycle decides when the channel closes. Normal completion
 * completes the channel with no cause. A failure closes it with that cause. Cancellation closes it
 * in cancelling mode before the coroutine's own cancellation runs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelSubscriber extends BaseCoroutine implements SubscriberChannel, CancellableHandle {
   public final Channel channel;

   public ChannelSubscriber(CoroutineContext context, Channel channel) {
      super(context, true);
      this.channel = channel;
   }

   @Override
   public final Object send(Continuation continuation, Object element) {
      return this.channel.send(continuation, element);
   }

   @Override
   public final boolean closeChannel(Throwable cause) {
      return this.channel.closeInternal(false, cause);
   }

   @Override
   public final void cancel(CancellationException cause) {
      // An already cancelled coroutine returns here, so a repeated cancel neither builds a new
      // exception nor closes the channel again.
      if (this.isCancelled()) {
         return;
      }
      // A null cause is replaced by a JobCancellation that carries this coroutine, so
      // cancelInternal is never handed a null cause from here.
      this.cancelInternal(cause == null ? new JobCancellation(this.cancellationExceptionMessage(), null, this) : cause);
   }

   @Override
   public final ReceiveEvent getOnReceive() {
      return this.channel.getSender();
   }

   @Override
   public final ReceiveEvent getOnReceiveOrNull() {
      return this.channel.getReceiver();
   }

   @Override
   public final Object getValue() {
      return this.channel.getValue();
   }

   @Override
   public final ChannelIterator iterator() {
      return new ChannelIterator(this.channel);
   }

   @Override
   public final Object receive(Continuation2 continuation) {
      return Channel.doReceive(this.channel, continuation);
   }

   @Override
   public final void onClosed(boolean cancelled, Throwable cause) {
      // Failures that the channel did not take and that were not handled go to the context's handler.
      if (!this.channel.closeInternal(false, cause) && !cancelled) {
         CoroutineLogger.handle(context, cause);
      }
   }

   @Override
   public final void onComplete(Object value) {
      this.channel.complete(null);
   }

   @Override
   public final Object offer(Object element) {
      return this.channel.offer(element);
   }

   @Override
   public final Object select(SelectBuilder builder) {
      return Channel.doSelect(this.channel, builder);
   }

   @Override
   public final void cancelInternal(CancellationException cause) {
      // The channel is closed first, with the cancel flag set, so receivers see the cancellation
      // before the coroutine's own cancellation proceeds.
      this.channel.closeInternal(true, cause);
      this.cancelImpl(cause);
   }
}
