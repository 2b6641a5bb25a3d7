/*
 * XmlSourceEntry subclass with no members of its own.
 */
package unnamed;

public final class XmlPullEntry extends XmlSourceEntry
{
}
