/*
 * Describes a target with a key, a type, a notify flag and a failure count starting at zero.
 */
package nl.elletec.buienradar.pojo.api;

public class Target {

    public String key;
    public String type;
    public Boolean notify;
    public Long failed = 0L;

    public Target() {
    }

    /**
     * Sets type to "android" and turns notify on.
     */
    public Target(String key) {
        this.key = key;
        this.type = "android";
        this.notify = true;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Target target = (Target) o;

        // Equality and hashCode use only type, so two targets with different keys but the same
        // type count as equal, for example in a set.
        return type != null ? type.equals(target.type) : target.type == null;
    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }
}
