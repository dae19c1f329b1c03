package br.com.elbeto.pos.entity;

/**
 * The cashless part of the device configuration. The app reads none of it; the type only names
 * the field DeviceConfiguration keeps and stores.
 */
public class CashlessConfiguration {
}
