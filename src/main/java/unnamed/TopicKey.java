/*
 * Value key for a topic. Two keys are equal when the topic code, taxonomy version and model
 * version all match; hashCode mixes all three and toString lists them.
 */
package unnamed;

public final class TopicKey {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * The topic code is the first parameter, although it is the last field.
     */
    public TopicKey(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicKey)) {
            return false;
        }
        TopicKey that = (TopicKey) other;
        return this.taxonomyVersion == that.taxonomyVersion
                && this.modelVersion == that.modelVersion
                && this.topicCode == that.topicCode;
    }

    public final int hashCode() {
        // The hash starts from the taxonomy version's hash times 31, is folded with the model
        // version by hashLong, and then the topic code's hash is added.
        return Integer.hashCode(this.topicCode)
                + StringUtils.hashLong(
                        Long.hashCode(this.taxonomyVersion) * 31,
                        this.modelVersion,
                        31
                );
    }

    public final String toString() {
        return "Topic { ".concat(
                "TaxonomyVersion=" + this.taxonomyVersion
                + ", ModelVersion=" + this.modelVersion
                + ", TopicCode=" + this.topicCode
                + " }"
        );
    }
}
