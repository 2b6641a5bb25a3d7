/*
 * Sends log events to a java.util.logging logger chosen by a client tag, passing the level, the
 * loggable-level set and the formatter on to LogHelper.emit.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class JulLoggerBackend extends LoggerBackend {
   public final Level level;
   public final Set loggableLevels;
   public final LogFormatter formatter;

   public JulLoggerBackend(String loggerName) {
      super(loggerName, 11);
      this.level = Level.ALL;
      this.loggableLevels = LogHelper.DEFAULT_LEVELS;
      this.formatter = LogHelper.DEFAULT_FORMATTER;
   }

   /**
    * Accepts every level, whatever the level field holds.
    */
   @Override public final boolean isLoggable(Level level) {
       return true;
   }

   @Override public final void log(LogEvent event) {
      // The tag comes from the event's client-name metadata, otherwise from the backend name,
      // otherwise from the log site's class.
      String clientTag = (String) event.metadata().findValue(LogKeys.CLIENT_NAME);
      if (clientTag == null) {
         clientTag = (String) backendName;
      }
      if (clientTag == null) {
         LogSite logSite = event.logSite;
         if (logSite == null) {
            // With no log site, the event is reported as an invalid state and is not emitted.
            CoroutineError.reportInvalidState("cannot request log site information prior to postProcess()");
            return;
         }
         // Use the class name up to (but not including) the first '$' in any anonymous inner class
         // names.
         clientTag = logSite.className();
         // For example, a.b.Outer$Inner$1 becomes a.b.Outer. Searching from the last dot means a
         // '$' in the package part never cuts the name.
         int nameEnd = clientTag.indexOf('$', clientTag.lastIndexOf('.'));
         if (nameEnd >= 0) {
            clientTag = clientTag.substring(0, nameEnd);
         }
      }
      LogFormatter formatter = this.formatter;
      LogHelper.emit(event, MathUtils.loggerFor(clientTag), level, loggableLevels, formatter);
   }
}
