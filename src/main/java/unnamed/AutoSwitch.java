/*
 * Three switch modes, declared in the ordinal order On, Off, Auto.
 */
package unnamed;

public enum AutoSwitch {
    On,
    Off,
    Auto
}
