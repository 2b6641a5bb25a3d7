/*
 * Keeps a fixed set of strings, built once when the class is initialized, and returns one of them
 * by build variant number through a lazily created single instance. Each string comes from a long
 * array converted by its helper type's toString().
 */
package com.sytanex.Buienradar.secure;

import com.sytanex.Buienradar.utils.ObfuscatedString;

public class SecureStore {
    public static final String TAG = SecureStore.class.getSimpleName();

    /**
     * Created on the first getInstance call and reused from this static field afterwards.
     */
    private static SecureStore instance;
    /**
     * All six values are computed during static initialization, before getInstance or getSecret
     * can run.
     */
    private static final String secretValue0 = new ObfuscatedString(new long[]{7308266132755147599L,-1447902950134345034L}).toString();
    private static final String secretValue1 = new ObfuscatedString(new long[]{1107158628277296014L,802779362652428819L,5281424017842279010L,544374495053071529L,2333385815096067496L}).toString();
    private static final String secretValue2 = new ObfuscatedString(new long[]{-3529929142263015097L,-4276280876169010669L,547798027163924620L}).toString();
    private static final String secretValue3 = new ObfuscatedString(new long[]{7983024027345021146L,355889533315253652L,-1894803626395601869L,-6190114041348407831L,-5162270327283289516L,1714255125786638182L,5094516568180579493L,-67473724969382279L,-2354499794062937023L,1745863582664598837L,8507028974279541234L,-8827681540662178405L,-3278476871060202469L,-1645909964954642889L,3639432433428637447L,2809566185831076781L,-698076811598337010L,7855217472664019461L,-3758631923045872055L,-5028024139837574102L,9076047790557341351L,-1286026508560929979L,-6172033564015748441L,8494414664764691170L,5867871969942887489L,7983813671103633488L,-4062444491458701160L,-817884311623115654L,3293628312855076363L,-2644452433287812272L,-1793364553039564166L,8312798396769934625L,-943466164278551067L,2196750660565389790L,3716142258265314495L,-385068323346478122L,2214300621002195189L,1840646230080883868L,9028292907909091746L,-3761858272563001725L,-1039919062626493796L,1043583198749135131L,571714407689625664L,7547713875128875045L,-8784471860230016144L,8382193594232723219L,6538925761290999065L,-986168371752051617L,7139181237263941260L,4714691455930933300L}).toString();
    private static final String secretValue4 = new ObfuscatedString(new long[]{2022673277086239337L,6005259684737493980L,-5284750747167130385L,2755824253625533175L}).toString();
    private static final String secretValue5 = new ObfuscatedString(new long[]{5728199969522387366L,4285270188008337515L,-1443356494788329894L,8373356098406709471L}).toString();

    /**
     * Private, so getInstance is the only way to get an object.
     */
    private SecureStore() {
    }

    public static SecureStore getInstance() {
        if (instance == null) {
            instance = new SecureStore();
        }
        return instance;
    }

    /**
     * Maps variants 0 to 4 to the matching field, so 3 returns secretValue3. Any other number,
     * including negatives, falls through the switch and returns null, so callers must handle null.
     */
    public String getSecret(int buildVariant) {

        String result = null;
        switch (buildVariant) {
            case 0:
                result = secretValue0;
                break;
            case 1:
                result = secretValue1;
                break;
            case 2:
                result = secretValue2;
                break;
            case 3:
                result = secretValue3;
                break;
            case 4:
                result = secretValue4;
                break;
        }
        return result;
    }

}
