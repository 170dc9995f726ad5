/*
 * Supplies Italian texts for the command message keys; ResourceBundle.getBundle uses this class
 * for an Italian locale, and any key it lacks falls back to the base CommandResourceBundle.
 */
package com.ibm.ivj.eab.command;

import java.util.ListResourceBundle;

/**
 * The _it suffix ties this bundle to CommandResourceBundle as its parent in the ResourceBundle
 * lookup chain.
 */
public class CommandResourceBundle_it extends ListResourceBundle {

  static final Object[][] contents= {
    {
      "IVJC0850__No_output_candid",
      "IVJC0850: Nessun candidato di emissione corrisponde ai dati restituiti dal raccordo." },
    {
      "IVJC0856__connect_throws_L",
      "IVJC0856: connect ha restituito LogonException" },
    {
      "IVJC0857__connect_throws_N",
      "IVJC0857: connect ha restituito NoConnectionAvailableException" },
    {
      "IVJC0858__connect_throws_A",
      "IVJC0858: connect ha restituito AlreadyConnectedException" },
    {
      "IVJC0859__connect_throws_C",
      "IVJC0859: connect ha restituito CommunicationException" },
    {
      "IVJC0860__disconnect_throw",
      "IVJC0860: disconnect ha restituito NotConnectedException" },
    {
      "IVJC0861__disconnect_throw",
      "IVJC0861: disconnect ha restituito CommunicationException" },
    {
      "IVJC0864__Communication_no",
      "IVJC0864: Comunicazione non fornita" },
    {
      "IVJC0865__InteractionSpeci",
      "IVJC0865: InteractionSpecification non fornita" },
    {
      "IVJC0862__execute_throws_C",
      "IVJC0862: execute ha restituito ConnectorException" },
    {
      "IVJC0863__disconnect_after",
      "IVJC0863: disconnect after exception nel comando execute non riuscito" },
    {
      "IVJC0855__Unable_to_stop_c",
      "IVJC0855: Impossibile arrestare le comunicazioni" },
    {
      "IVJC0851__connect_throws_L",
      "IVJC0851: connect ha restituito LogonException" },
    {
      "IVJC0852__connect_throws_N",
      "IVJC0852: connect ha restituito NoConnectionAvailableException" },
    {
      "IVJC0853__connect_throws_A",
      "IVJC0853: connect ha restituito AlreadyConnectedException" },
    {
      "IVJC0854__connect_throws_C",
      "IVJC0854: connect ha restituito CommunicationException" },
    {
      "IVJC0866__SelectorRecord.s",
      "IVJC0866: SelectorRecord.setBytes(): pi\u00F9 di un candidato corrisponde." }};

  /**
   * Returns the message table.
   * 
   * @return java.lang.Object[][]
   */
  protected Object[][] getContents() {
    // The static table is returned directly; ListResourceBundle builds its lookup map from it the
    // first time a key is requested.
    return contents;
  }
}
