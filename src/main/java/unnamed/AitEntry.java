/*
 * Immutable value pairing an integer control code with a URL for the ControlEntry type; toString
 * renders it as Ait(controlCode=...,url=...).
 */
package unnamed;

public final class AitEntry implements ControlEntry {
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        String str = this.url;
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return StringUtils.build(sb, str, ")");
    }
}
