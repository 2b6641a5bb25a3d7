/*
 * Marker subinterface of BaseListener that declares no members of its own.
 */
package unnamed;

public interface ResponseListener extends BaseListener {}
