/*
 * Handles the throwable passed to invoke in a way picked by kind: kinds 0 to 2 and 5 log it as an
 * error, kind 3 logs it as info, kind 4 rethrows it, and any other kind logs a ServiceException's
 * message before rethrowing. invoke copies kind onto a fresh instance, stores the throwable in its
 * error field and runs invokeSuspend at once with yma.a. invokeSuspend first hands its argument to
 * ResultThrower.throwOnFailure and then reads error, so error must be set before it runs. Anything
 * thrown inside invokeSuspend leaves through throwUnknownExceptionException unchanged.
 */
package unnamed;

import com.lorrovia.sdk.ubform.Logger$Companion;

import java.util.Objects;

import org.json.JSONException;

public final class CampaignErrorLogger extends zn9 implements f54{

/**
 * Chooses the branch in both invoke and invokeSuspend; any value outside 0 to 5 takes the default
 * branch.
 */
public final int kind;
/**
 * Stays null until invoke sets it on the new instance, just before invokeSuspend dereferences it.
 */
public Throwable error;

public CampaignErrorLogger(int arity, n12 completion, int i) {
        super(arity, completion);

        kind = i;
    }

/**
 * The collector is ignored and this instance's own error is left untouched; a kind outside 0 to 5
 * becomes 6 on the copy. Returns yma.a unless invokeSuspend throws, which it always does for kind
 * 4 and the default branch.
 */
public final Object invoke(Object  collector, Object throwable, Object  continuation) {int i = this.kind;


        yma unit = yma.a;
        switch (i) {
            case 0: {
                CampaignErrorLogger lambda = new CampaignErrorLogger(3, (n12) continuation, 0);
                lambda.error = (Throwable) throwable;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CampaignErrorLogger lambda = new CampaignErrorLogger(3, (n12) continuation, 1);
                lambda.error = (Throwable) throwable;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CampaignErrorLogger lambda = new CampaignErrorLogger(3, (n12) continuation, 2);
                lambda.error = (Throwable) throwable;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CampaignErrorLogger lambda = new CampaignErrorLogger(3, (n12) continuation, 3);
                lambda.error = (Throwable) throwable;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CampaignErrorLogger lambda = new CampaignErrorLogger(3, (n12) continuation, 4);
                lambda.error = (Throwable) throwable;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CampaignErrorLogger lambda = new CampaignErrorLogger(3, (n12) continuation, 5);
                lambda.error = (Throwable) throwable;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                CampaignErrorLogger lambda = new CampaignErrorLogger(3, (n12) continuation, 6);
                lambda.error = (Throwable) throwable;
                lambda.invokeSuspend(unit);
                return unit;
            }}}

/**
 * Runs synchronously to completion; obj only passes through ResultThrower.throwOnFailure, and
 * every branch then works from error alone.
 */
public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:ResultThrower.throwOnFailure(obj);

                    Throwable th = this.error;
                    Logger$Companion logger2 = LoggerHolder.logger;
                    // Message order for kinds 0 to 2: a ServiceException's errorMessage, then
                    // getLocalizedMessage, then a fixed text. Example: under kind 1 an IOException
                    // created with no message logs "Error fetching the campaign form".
                    ServiceException serviceException = th instanceof ServiceException ? (ServiceException) th : null;
                    String message2 = serviceException != null ? serviceException.errorMessage : null;
                    if (message2==null) {
                        message2 = th.getLocalizedMessage();
                    }
                    if (message2==null) {
                        message2 = "Error updating campaign views";
                    }
                    logger2.logError(message2);
                    return yma.a;
                case 1:ResultThrower.throwOnFailure(obj);

                    Throwable th2 = this.error;
                    Logger$Companion logger3 = LoggerHolder.logger;
                    ServiceException serviceException2 = th2 instanceof ServiceException ? (ServiceException) th2 : null;
                    String message3 = serviceException2 != null ? serviceException2.errorMessage : null;
                    if (message3==null) {
                        message3 = th2.getLocalizedMessage();
                    }
                    if (message3==null) {
                        message3 = "Error fetching the campaign form";
                    }
                    logger3.logError(message3);
                    return yma.a;
                case 2:ResultThrower.throwOnFailure(obj);

                    Throwable th3 = this.error;
                    Logger$Companion logger4 = LoggerHolder.logger;
                    ServiceException serviceException3 = th3 instanceof ServiceException ? (ServiceException) th3 : null;
                    String message4 = serviceException3 != null ? serviceException3.errorMessage : null;
                    if (message4==null) {
                        message4 = th3.getLocalizedMessage();
                    }
                    if (message4==null) {
                        message4 = "Error setting campaign's last shown time";
                    }
                    logger4.logError(message4);
                    return yma.a;
                case 3:ResultThrower.throwOnFailure(obj);

                    Throwable th4 = this.error;
                    Logger$Companion logger5 = LoggerHolder.logger;
                    // Unlike kinds 0 to 2, a throwable without a localized message falls back
                    // to its own toString.
                    String message5 = th4.getLocalizedMessage();
                    if (message5 == null) {
                        message5 = th4.toString();
                    }
                    // Kind 3 alone logs at info level rather than error level.
                    logger5.logInfo(message5);
                    return yma.a;
                case 4:ResultThrower.throwOnFailure(obj);

                    Throwable e = this.error;
                    // A JSONException becomes a ResponseParsingException whose message is "Parsing
                    // exception " followed by the exception's toString; anything else is rethrown
                    // as is, so this kind never returns normally.
                    if (e instanceof JSONException) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Parsing exception ");
                        sb.append(e);
                        throw new ResponseParsingException(sb.toString());
                    }
                    throw e;
                case 5:ResultThrower.throwOnFailure(obj);

                    Throwable th5 = this.error;
                    Logger$Companion logger6 = LoggerHolder.logger;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Error getting FeatureModel. Caused by: ");
                    // Uses getMessage with no null fallback, so a throwable without a message logs
                    // the prefix followed by the text null.
                    sb2.append(th5.getMessage());
                    logger6.logError(sb2.toString());
                    return yma.a;default:ResultThrower.throwOnFailure(obj);

                    Throwable th6 = this.error;
                    // Logs only when the throwable is a ServiceException, and rethrows it either
                    // way.
                    ServiceException serviceException4 = th6 instanceof ServiceException ? (ServiceException) th6 : null;
                    if (serviceException4 != null) {
                        LoggerHolder.logger.logError(serviceException4.errorMessage);
                    }
                    throw th6;}} catch (Throwable th7) {
            // Rethrows th7 unchanged, checked or not; the throw null after it is never reached and
            // only closes the block for Java's definite-return rule.
            CampaignErrorLogger.throwUnknownExceptionException(th7);

            throw null;}}

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException throwUnknownExceptionException(Throwable t) throws T {
        // The cast to T is erased at runtime, so a checked throwable escapes without any throws
        // clause on the calling methods.
        throw (T) t;
    }

}
