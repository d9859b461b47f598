package text;

import holders.LinkedValue;

/**
 * Stand-in for Guava's MoreObjects.ToStringHelper, used by the library leftover android.support.v4.media.i_2.
 */
public final class ToStringBuilder {
    public final String className;
    public final LinkedValue head = new LinkedValue(0);
    public LinkedValue tail = head;

    public ToStringBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (LinkedValue value = head.next; value != null; value = value.next) {
            // Only values are printed here; Guava's ToStringHelper writes name=value for named
            // entries.
            builder.append(separator).append(value.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
