/*
 * Three input modes; Default is declared first, so its ordinal is 0.
 */
package unnamed;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
