/*
 * Dispatches an action string of the form name=source, splitting at the first '='. purchase_iap
 * opens InAppBillingActivity with the source as intent_sku, goto and permission open MainActivity
 * with deep-link group and item extras, and event records the source as a Swrve event. Null input,
 * a missing '=' or any other name is ignored without error.
 */
package com.sytanex.Buienradar.utils;

import android.content.Context;
import android.content.Intent;

import com.sytanex.Buienradar.activities.InAppBillingActivity;
import com.sytanex.Buienradar.activities.MainActivity;
import com.swrve.sdk.SwrveSDK;

public class SwrveUtils
{
    public static void handleSwrveAction(final Context ctx, final String action)
    {
        if (ctx == null || action == null || action.indexOf('=') < 0)
            return;

        // Example: purchase_iap=a=b splits into name purchase_iap and source a=b, since only the
        // first '=' separates them.
        String actionName = action.substring(0, action.indexOf('='));
        String actionSource = action.substring(action.indexOf('=') + 1);

        if (actionName.equals("purchase_iap"))
        {
            Intent paramIntent = new Intent(ctx, InAppBillingActivity.class);
            paramIntent.putExtra("intent_sku",
                    actionSource);
            ctx.startActivity(paramIntent);
        }
        else if (actionName.equals("goto"))
        {
            Intent paramIntent = new Intent(ctx, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK replaces any existing task with a fresh
            // MainActivity; the other branches set no flags.
            paramIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // A source with a dot is "group.item"; the group is the part before the dot.
            if (actionSource.contains("."))
            {
                // Example: source weather.radar.map gives group weather, up to the first dot, and
                // item weather.radar.map, the whole source.
                paramIntent.putExtra("com.sytanex.Buienradar.DEEP_LINKING_GROUP",
                        actionSource.substring(0, actionSource.indexOf('.')));
                paramIntent.putExtra("com.sytanex.Buienradar.DEEP_LINKING_ITEM", actionSource);
            }
            else
            {
                paramIntent.putExtra("com.sytanex.Buienradar.DEEP_LINKING_GROUP", actionSource);
            }

            ctx.startActivity(paramIntent);
        }
        else if (actionName.equals("event"))
        {
            SwrveSDK.event(actionSource);
        }
        else if (actionName.equals("permission"))
        {
            // Deep link to an item in the menu group.
            Intent paramIntent = new Intent(ctx, MainActivity.class);
            // Unlike goto, the group here is fixed to BR.MENU and the whole source becomes the
            // item, whatever its form.
            paramIntent.putExtra("com.sytanex.Buienradar.DEEP_LINKING_GROUP", "BR.MENU");
            paramIntent.putExtra("com.sytanex.Buienradar.DEEP_LINKING_ITEM", actionSource);
            ctx.startActivity(paramIntent);
        }
    }
}
