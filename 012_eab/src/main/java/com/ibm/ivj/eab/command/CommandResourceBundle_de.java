/*
 * Supplies German texts for the same message keys as the base command bundle;
 * ResourceBundle.getBundle picks this bundle for a German locale, and any key absent here is
 * resolved from the base bundle instead.
 */
package com.ibm.ivj.eab.command;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what links this class to CommandResourceBundle as its parent under the
 * ResourceBundle naming rules.
 */
public class CommandResourceBundle_de extends ListResourceBundle {

  static final Object[][] contents= {
    {
      "IVJC0850__No_output_candid",
      "IVJC0850: Ausgabekandidaten stimmen mit den vom Connector ausgegebenen Daten nicht \u00FCberein." },
    {
      "IVJC0856__connect_throws_L",
      "IVJC0856: connect kann LogonException ausl\u00F6sen" },
    {
      "IVJC0857__connect_throws_N",
      "IVJC0857: connect kann NoConnectionAvailableException ausl\u00F6sen" },
    {
      "IVJC0858__connect_throws_A",
      "IVJC0858: connect kann AlreadyConnectedException ausl\u00F6sen" },
    {
      "IVJC0859__connect_throws_C",
      "IVJC0859: connect kann CommunicationException ausl\u00F6sen" },
    {
      "IVJC0860__disconnect_throw",
      "IVJC0860: disconnect kann NotConnectedException ausl\u00F6sen" },
    {
      "IVJC0861__disconnect_throw",
      "IVJC0861: disconnect kann CommunicationException ausl\u00F6sen" },
    {
      "IVJC0864__Communication_no",
      "IVJC0864: \u00DCbertragung nicht m\u00F6glich" },
    {
      "IVJC0865__InteractionSpeci",
      "IVJC0865: InteractionSpecification nicht verf\u00FCgbar" },
    {
      "IVJC0862__execute_throws_C",
      "IVJC0862: execute kann ConnectorException ausl\u00F6sen" },
    {
      "IVJC0863__disconnect_after",
      "IVJC0863: disconnect nach Ausnahmebedingung in execute fehlgeschlagen" },
    {
      "IVJC0855__Unable_to_stop_c",
      "IVJC0855: \u00DCbertragung kann nicht gestoppt werden." },
    {
      "IVJC0851__connect_throws_L",
      "IVJC0851: connect kann LogonException ausl\u00F6sen" },
    {
      "IVJC0852__connect_throws_N",
      "IVJC0852: connect kann NoConnectionAvailableException ausl\u00F6sen" },
    {
      "IVJC0853__connect_throws_A",
      "IVJC0853: connect kann AlreadyConnectedException ausl\u00F6sen" },
    {
      "IVJC0854__connect_throws_C",
      "IVJC0854: connect kann CommunicationException ausl\u00F6sen" },
    {
      "IVJC0866__SelectorRecord.s",
      "IVJC0866: SelectorRecord.setBytes(): \u00DCbereinstimmung mit mehr als einem Kandidaten." }};

  /**
   * Returns the message table.
   * 
   * @return java.lang.Object[][]
   */
  protected Object[][] getContents() {
    // Returns the shared static table; the bundle reads it once, when it first builds its lookup
    // map.
    return contents;
  }
}
