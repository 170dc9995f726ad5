/*
 * Holds the Korean text of the command package's messages as ListResourceBundle rows; getBundle
 * selects it for a Korean locale, and a key absent here is searched for in the parent bundles
 * getBundle chains behind it, with MissingResourceException thrown if none has it.
 */
package com.ibm.ivj.eab.command;

import java.util.ListResourceBundle;

/**
 * Application Resource Bundle.
 *
 * <p>Korean variant.</p>
 */
public class CommandResourceBundle_ko extends ListResourceBundle {

    /**
     * getBundle instantiates bundles by name through this public no-argument constructor, so
     * adding parameters would stop the class from loading.
     */
    public CommandResourceBundle_ko() {
        super();
    }

    protected java.lang.Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its message; keys must be non-null strings, and row order does not
     * matter because lookups go by key.
     */
    static final Object[][] contents = {
        {"IVJC0850__No_output_candid", "IVJC0850: 출력 후보자가 커넥터에서 리턴된 데이터와 일치하지 않습니다."},
        {"IVJC0856__connect_throws_L", "IVJC0856: 연결시 LogonException이 발생했습니다"},
        {"IVJC0857__connect_throws_N", "IVJC0857: 연결시 NoConnectionAvailableException이 발생했습니다"},
        {"IVJC0858__connect_throws_A", "IVJC0858: 연결시 AlreadyConnectedException이 발생했습니다"},
        {"IVJC0859__connect_throws_C", "IVJC0859: 연결시 CommunicationException이 발생했습니다"},
        {"IVJC0860__disconnect_throw", "IVJC0860: 분리시 NotConnectedException이 발생했습니다"},
        {"IVJC0861__disconnect_throw", "IVJC0861: 분리시 CommunicationException이 발생했습니다"},
        {"IVJC0864__Communication_no", "IVJC0864: 통신이 제공되지 않았습니다"},
        {"IVJC0865__InteractionSpeci", "IVJC0865: InteractionSpecification이 제공되지 않았습니다"},
        {"IVJC0862__execute_throws_C", "IVJC0862: 실행시 ConnectorException이 발생합니다"},
        {"IVJC0863__disconnect_after", "IVJC0863: 실행 중인 예외 후의 분리가 실패했습니다"},
        {"IVJC0855__Unable_to_stop_c", "IVJC0855: 통신을 중단할 수 없습니다."},
        {"IVJC0851__connect_throws_L", "IVJC0851: 연결시 LogonException이 발생했습니다"},
        {"IVJC0852__connect_throws_N", "IVJC0852: 연결시 NoConnectionAvailableException이 발생했습니다"},
        {"IVJC0853__connect_throws_A", "IVJC0853: 연결시 AlreadyConnectedException이 발생했습니다"},
        {"IVJC0854__connect_throws_C", "IVJC0854: 연결시 CommunicationException이 발생했습니다"},
        {"IVJC0866__SelectorRecord.s", "IVJC0866: SelectorRecord.setBytes(): 둘 이상의 후보자가 일치합니다."},
    };
}
