/*
 * Holds the resume state for the SDK instance's broadcastBeforeShowCampaign$ubform_sdkRelease
 * call. invokeSuspend records the resumed value, sets the top bit of label and calls that method
 * again with a null first argument and this object.
 */
package unnamed;

import com.lorrovia.sdk.ubform.Lorrovia;

public final class BroadcastBeforeShowContinuation extends Continuation2{
   public Lorrovia sdkInstance;
   public FeedbackType flowCollector;
   public final Lorrovia lorrovia;
   public Object result;
   public int label;

public BroadcastBeforeShowContinuation(Lorrovia lorrovia, Continuation continuation){ super(continuation); this.lorrovia = lorrovia; }

@Override
public final Object invokeSuspend(Object o){
      this.result = o;
   this.label |= Integer.MIN_VALUE;
   return lorrovia.broadcastBeforeShowCampaign$ubform_sdkRelease (null, this);
   }
   }
