/*
 * Provides Portuguese translations of the command package's messages, one row per key, for
 * ResourceBundle.getBundle to return when the requested locale is Portuguese. The lookup map is
 * built from getContents on first use and then reused, so every message comes from the static
 * table below.
 */
package com.ibm.ivj.eab.command;

import java.util.ListResourceBundle;

/**
 * Application Resource Bundle.
 *
 * <p>Portuguese variant.</p>
 */
public class CommandResourceBundle_pt extends ListResourceBundle {

    /**
     * Public and argument-free, since getBundle creates the bundle through reflection.
     */
    public CommandResourceBundle_pt() {
        super();
    }

    /**
     * Returns the shared table itself; ListResourceBundle reads it only while building its cache.
     */
    protected java.lang.Object[][] getContents() {
        return contents;
    }

    /**
     * A null key or value in any row makes loading throw NullPointerException; each value begins
     * with the same code as its key, so IVJC0855, for example, appears in the text whatever the
     * language.
     */
    static final Object[][] contents = {
        {"IVJC0850__No_output_candid", "IVJC0850: Nenhum candidato de saída corresponde aos dados retornados do conector."},
        {"IVJC0856__connect_throws_L", "IVJC0856: connect lança LogonException"},
        {"IVJC0857__connect_throws_N", "IVJC0857: connect lança NoConnectionAvailableException"},
        {"IVJC0858__connect_throws_A", "IVJC0858: connect lança AlreadyConnectedException"},
        {"IVJC0859__connect_throws_C", "IVJC0859: connect lança CommunicationException"},
        {"IVJC0860__disconnect_throw", "IVJC0860: disconnect lança NotConnectedException"},
        {"IVJC0861__disconnect_throw", "IVJC0861: disconnect lança CommunicationException"},
        {"IVJC0864__Communication_no", "IVJC0864: Comunicação não fornecida"},
        {"IVJC0865__InteractionSpeci", "IVJC0865: InteractionSpecification não fornecida"},
        {"IVJC0862__execute_throws_C", "IVJC0862: execute lança ConnectorException"},
        {"IVJC0863__disconnect_after", "IVJC0863: a desconexão após a exceção em execute falhou"},
        {"IVJC0855__Unable_to_stop_c", "IVJC0855: Incapaz de parar a comunicação."},
        {"IVJC0851__connect_throws_L", "IVJC0851: connect lança LogonException"},
        {"IVJC0852__connect_throws_N", "IVJC0852: connect lança NoConnectionAvailableException"},
        {"IVJC0853__connect_throws_A", "IVJC0853: connect lança AlreadyConnectedException"},
        {"IVJC0854__connect_throws_C", "IVJC0854: connect lança CommunicationException"},
        {"IVJC0866__SelectorRecord.s", "IVJC0866: SelectorRecord.setBytes(): mais de um candidato corresponde."},
    };
}
