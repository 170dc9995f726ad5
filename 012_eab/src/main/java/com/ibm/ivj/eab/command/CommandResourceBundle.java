/*
 * Supplies the default message texts for the command package, keyed by message id, through the
 * standard ListResourceBundle lookup; a locale-specific bundle with the same base name that lacks
 * a key falls back to these entries.
 */
package com.ibm.ivj.eab.command;

import java.util.ListResourceBundle;

public class CommandResourceBundle extends ListResourceBundle {

  /**
   * Each row pairs a key String with its message text, and rows are found by key, so their order
   * does not matter; keys must stay unique, because a later duplicate would replace an earlier one
   * when the lookup table is built.
   */
  static final Object[][] contents= {
    {
      "IVJC0850__No_output_candid",
      "IVJC0850: No output candidate matches data returned from the connector." },
    { "IVJC0856__connect_throws_L", "IVJC0856: connect throws LogonException" },
    {
      "IVJC0857__connect_throws_N",
      "IVJC0857: connect throws NoConnectionAvailableException" },
    {
      "IVJC0858__connect_throws_A",
      "IVJC0858: connect throws AlreadyConnectedException" },
    { "IVJC0859__connect_throws_C", "IVJC0859: connect throws CommunicationException" },
    {
      "IVJC0860__disconnect_throw",
      "IVJC0860: disconnect throws NotConnectedException" },
    {
      "IVJC0861__disconnect_throw",
      "IVJC0861: disconnect throws CommunicationException" },
    { "IVJC0864__Communication_no", "IVJC0864: Communication not provided" },
    {
      "IVJC0865__InteractionSpeci",
      "IVJC0865: InteractionSpecification not provided" },
    { "IVJC0862__execute_throws_C", "IVJC0862: execute throws ConnectorException" },
    {
      "IVJC0863__disconnect_after",
      "IVJC0863: disconnect after exception in exectue failed" },
    { "IVJC0855__Unable_to_stop_c", "IVJC0855: Unable to stop communication." },
    { "IVJC0851__connect_throws_L", "IVJC0851: connect throws LogonException" },
    {
      "IVJC0852__connect_throws_N",
      "IVJC0852: connect throws NoConnectionAvailableException" },
    {
      "IVJC0853__connect_throws_A",
      "IVJC0853: connect throws AlreadyConnectedException" },
    { "IVJC0854__connect_throws_C", "IVJC0854: connect throws CommunicationException" },
    {
      "IVJC0866__SelectorRecord.s",
      "IVJC0866: SelectorRecord.setBytes(): more then one candidate matches." }};

  /**
   * Returns the message table.
   * 
   * @return java.lang.Object[][]
   */
  protected Object[][] getContents() {
    // The same static array is returned on every call; ListResourceBundle reads it when it first
    // builds its lookup table.
    return contents;
  }
}
