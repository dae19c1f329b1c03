/*
 * Profile roles as plain constants; declaration order sets their ordinal values.
 */
package br.com.elbeto.pos.enumeration;

public enum ProfileSettingsTypeEnum {
    PRODUCER,
    TECHNICAL,
    ADMINISTRATOR,
    MANAGER,
    ATTENDANT
}
