/*
 * Two kinds of database table: feature combination and capture session tables.
 */
package unnamed;

public enum DbTableType {
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES
}
