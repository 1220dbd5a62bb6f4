/*
 * Bundles five int counts, matterCount followed by the code, card, fp and face counts, into a
 * value object. Its equals, hashCode and toString all walk the fields in that order. The
 * constructor does no validation, so any int, including a negative one, is stored.
 */
package app.ble.endpoint;

import formatting.ObjectFormatter;
import hashing.IntHashCombiner;

public final class UserCount {
    public final int matterCount;
    public final int codeCount;
    public final int cardCount;
    public final int fpCount;
    public final int faceCount;


    public UserCount(
            int matterCount,
            int codeCount,
            int cardCount,
            int fpCount,
            int faceCount
    ) {
        this.matterCount = matterCount;
        this.codeCount = codeCount;
        this.cardCount = cardCount;
        this.fpCount = fpCount;
        this.faceCount = faceCount;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UserCount)) return false;
        UserCount other = (UserCount) o;
        if (this.matterCount != other.matterCount) return false;
        if (this.codeCount != other.codeCount) return false;
        if (this.cardCount != other.cardCount) return false;
        if (this.fpCount != other.fpCount) return false;
        // Returns the final comparison directly, so true means all five counts matched.
        return this.faceCount == other.faceCount;
    }

    @Override
    public int hashCode() {
        // Starts with matterCount times 31; the middle three counts go through IntHashCombiner
        // with 31 as the last argument.
        int result = Integer.hashCode(this.matterCount) * 31;
        result = IntHashCombiner.combine(this.codeCount, result, 31);
        result = IntHashCombiner.combine(this.cardCount, result, 31);
        result = IntHashCombiner.combine(this.fpCount, result, 31);
        // faceCount is added last without a multiply, so it alone moves the hash by exactly its
        // own value.
        return Integer.hashCode(this.faceCount) + result;
    }

    @Override
    public String toString() {
        return ObjectFormatter.finish(new StringBuilder("UserCount(matterCount=").append(this.matterCount)
                .append(", codeCount=").append(this.codeCount).append(", cardCount=").append(this.cardCount)
                .append(", fpCount=").append(this.fpCount).append(", faceCount="), this.faceCount, "");
    }
}
