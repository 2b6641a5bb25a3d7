/*
 * Three duration kinds; their declaration order fixes each ordinal.
 */
package unnamed;

public enum DurationType {
    Short,
    Long,
    Indefinite;

    private DurationType() {
    }
}
