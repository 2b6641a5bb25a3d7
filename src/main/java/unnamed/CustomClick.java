/*
 * Value object for a click with an optional id and a required URL, compared and hashed on both
 * fields.
 */
package unnamed;

public final class CustomClick {
    public final String clickId;
    public final String url;

    public CustomClick(String id, String url) {
        // Throws NullPointerException for a null url; id may stay null.
        url.getClass();
        this.clickId = id;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomClick)) {
            return false;
        }
        CustomClick customTemplateNativeClick = (CustomClick) obj;
        if (!ObjectsUtil.areEqual(this.clickId, customTemplateNativeClick.clickId)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.url, customTemplateNativeClick.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.clickId;
        // A null id counts as 0, so the hash is url.hashCode() + 31 * idHash. For example, with a
        // null id the hash is just url.hashCode().
        return this.url.hashCode() + (id == null ? 0 : id.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomClick(id=");
        sb.append(this.clickId);
        sb.append(", url=");
        return ArrayGrowth.appendAndClose(sb, this.url, ')');
    }
}
