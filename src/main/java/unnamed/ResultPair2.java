/*
 * Immutable pair holding one FirstValue and one SecondValue.
 */
package unnamed;

public final class ResultPair2 {
    public final FirstValue first;
    public final SecondValue second;

    public ResultPair2(FirstValue first, SecondValue second) {
        this.first = first;
        this.second = second;
    }
}
