/*
 * Message type with one shared default instance, registered with Delegate when the class loads.
 * dispatch answers numbered requests for initialization status, schema info, new instances,
 * builders and the default instance.
 */
package unnamed;

public final class SettingsMessage3 extends Delegate {
   private static final SettingsMessage3 DEFAULT_INSTANCE;
   private int bitField0;
   private boolean enabledFlag_;
   private boolean notifyFlag_;
   private boolean soundFlag_;
   private boolean vibrateFlag_;
   private int themeIndex_;
   private int updateIntervalMinutes_;
   private boolean migratedFlag_;
   
   @Override
   public final Object dispatch(int op, Delegate other) {
      // Cases are op minus 1: op 1 returns 1, op 3 the schema info, op 4 a new empty message, op 5
      // a builder over the default and op 6 the default itself. Op 2 and any other value return
      // null.
      switch (op - 1) {
         case 0:
            return (byte)1;
         case 2:
            CommonStatics verifier = CommonStatics.valueVerifier;
            Object[] objectArray = new Object[10];
            objectArray[0] = "";
            objectArray[1] = "";
            objectArray[2] = "";
            objectArray[3] = "";
            objectArray[4] = "";
            objectArray[5] = "";
            objectArray[6] = verifier;
            objectArray[7] = "";
            objectArray[8] = verifier;
            objectArray[9] = "";
            return new MessageInfo(DEFAULT_INSTANCE, "", (Object[])objectArray);
         case 3:
            return new SettingsMessage3();
         case 4:
            return new MyDelegateBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
      return null;
   }
   
   static {
      DEFAULT_INSTANCE = new SettingsMessage3();
      Delegate.registerDefault(SettingsMessage3.class, (Delegate)SettingsMessage3.DEFAULT_INSTANCE);
   }
}
