/*
 * Supplies French texts for the command message keys; a French locale selects this bundle through
 * ResourceBundle.getBundle, and a key missing from it is served by the base CommandResourceBundle.
 */
package com.ibm.ivj.eab.command;

import java.util.ListResourceBundle;

/**
 * The _fr suffix makes CommandResourceBundle the parent of this bundle, which is where the
 * fallback lookups go.
 */
public class CommandResourceBundle_fr extends ListResourceBundle {

  static final Object[][] contents= {
    {
      "IVJC0850__No_output_candid",
      "IVJC0850 : Aucun candidat de sortie ne correspond aux donn\u00E9es renvoy\u00E9es par le connecteur." },
    {
      "IVJC0856__connect_throws_L",
      "IVJC0856 : La connexion lance LogonException" },
    {
      "IVJC0857__connect_throws_N",
      "IVJC0857 : La connexion lance NoConnectionAvailableException" },
    {
      "IVJC0858__connect_throws_A",
      "IVJC0858 : La connexion lance AlreadyConnectedException" },
    {
      "IVJC0859__connect_throws_C",
      "IVJC0859 : La connexion lance CommunicationException" },
    {
      "IVJC0860__disconnect_throw",
      "IVJC0860 : La d\u00E9connexion lance NotConnectedException" },
    {
      "IVJC0861__disconnect_throw",
      "IVJC0861 : La d\u00E9connexion lance CommunicationException" },
    {
      "IVJC0864__Communication_no",
      "IVJC0864 : Communication non fournie" },
    {
      "IVJC0865__InteractionSpeci",
      "IVJC0865 : InteractionSpecification non fournie" },
    {
      "IVJC0862__execute_throws_C",
      "IVJC0862 : L'ex\u00E9cution lance ConnectorException" },
    {
      "IVJC0863__disconnect_after",
      "IVJC0863 : Echec de la d\u00E9connexion apr\u00E8s exception dans l'ex\u00E9cution" },
    {
      "IVJC0855__Unable_to_stop_c",
      "IVJC0855 : Impossible d'arr\u00EAter la communication." },
    {
      "IVJC0851__connect_throws_L",
      "IVJC0851 : La connexion lance LogonException" },
    {
      "IVJC0852__connect_throws_N",
      "IVJC0852 : La connexion lance NoConnectionAvailableException" },
    {
      "IVJC0853__connect_throws_A",
      "IVJC0853 : La connexion lance AlreadyConnectedException" },
    {
      "IVJC0854__connect_throws_C",
      "IVJC0854 : La connexion lance CommunicationException" },
    {
      "IVJC0866__SelectorRecord.s",
      "IVJC0866 : SelectorRecord.setBytes() : plusieurs candidats." }};

  /**
   * Returns the message table.
   * 
   * @return java.lang.Object[][]
   */
  protected Object[][] getContents() {
    // Returns the shared static array; ListResourceBundle reads it once to build the map it uses
    // for all later lookups.
    return contents;
  }
}
