/*
 * Supplies Spanish texts for the command message keys; ResourceBundle.getBundle chooses this class
 * for a Spanish locale, and a key not found here is looked up in the base CommandResourceBundle.
 */
package com.ibm.ivj.eab.command;

import java.util.ListResourceBundle;

/**
 * The _es suffix places this bundle under CommandResourceBundle in the ResourceBundle parent
 * chain.
 */
public class CommandResourceBundle_es extends ListResourceBundle {

  static final Object[][] contents= {
    {
      "IVJC0850__No_output_candid",
      "IVJC0850: Ning\u00FAn candidato de salida coincide con los datos devueltos desde el conector." },
    {
      "IVJC0856__connect_throws_L",
      "IVJC0856: connect lanza LogonException" },
    {
      "IVJC0857__connect_throws_N",
      "IVJC0857: connect lanza NoConnectionAvailableException" },
    {
      "IVJC0858__connect_throws_A",
      "IVJC0858: connect lanza AlreadyConnectedException" },
    {
      "IVJC0859__connect_throws_C",
      "IVJC0859: connect lanza CommunicationException" },
    {
      "IVJC0860__disconnect_throw",
      "IVJC0860: disconnect lanza NotConnectedException" },
    {
      "IVJC0861__disconnect_throw",
      "IVJC0861: disconnect lanza CommunicationException" },
    {
      "IVJC0864__Communication_no",
      "IVJC0864: Communication no proporcionada" },
    {
      "IVJC0865__InteractionSpeci",
      "IVJC0865: InteractionSpecification no proporcionada" },
    {
      "IVJC0862__execute_throws_C",
      "IVJC0862: execute lanza ConnectorException" },
    {
      "IVJC0863__disconnect_after",
      "IVJC0863: disconnect tras excepci\u00F3n en execute ha fallado" },
    {
      "IVJC0855__Unable_to_stop_c",
      "IVJC0855: No se puede detener la comunicaci\u00F3n." },
    {
      "IVJC0851__connect_throws_L",
      "IVJC0851: connect lanza LogonException" },
    {
      "IVJC0852__connect_throws_N",
      "IVJC0852: connect lanza NoConnectionAvailableException" },
    {
      "IVJC0853__connect_throws_A",
      "IVJC0853: connect lanza AlreadyConnectedException" },
    {
      "IVJC0854__connect_throws_C",
      "IVJC0854: connect lanza CommunicationException" },
    {
      "IVJC0866__SelectorRecord.s",
      "IVJC0866: SelectorRecord.setBytes(): coincide m\u00E1s de un candidato." }};

  /**
   * Returns the message table.
   * 
   * @return java.lang.Object[][]
   */
  protected Object[][] getContents() {
    // Hands back the static table itself, which ListResourceBundle turns into its key-to-message
    // map on first use.
    return contents;
  }
}
