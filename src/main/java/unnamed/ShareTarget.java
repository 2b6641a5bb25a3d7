/*
 * Function that, given a CloseableSession, opens the share target described by the captured
 * context, resolve info, flag, text and range, then closes the session and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ShareTarget implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final String text;
    public final long range;

    public ShareTarget(Context context, ResolveInfo resolveInfo, boolean flag, String text, long range) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.text = text;
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj) {
        CloseableSession session = (CloseableSession) obj;
        // The range long is wrapped in a TextRange only when the call runs; close is reached only
        // if openShareTarget returns normally.
        AppUtil.openShareTarget.invoke(this.context, this.resolveInfo, Boolean.valueOf(this.flag), this.text, new TextRange(this.range));
        session.close();
        return Unit.INSTANCE;
    }
}
