/*
 * Traditional Chinese message text for the command package; getBundle matches this class to the
 * zh_TW locale ahead of the plain zh bundle, and searches zh and then the base-name bundle, where
 * present, for any key not found here.
 */
package com.ibm.ivj.eab.command;

import java.util.ListResourceBundle;

/**
 * Application Resource Bundle.
 *
 * <p>Traditional Chinese variant.</p>
 */
public class CommandResourceBundle_zh_TW extends ListResourceBundle {

    /**
     * Public, argument-free constructor required for reflective creation by getBundle.
     */
    public CommandResourceBundle_zh_TW() {
        super();

    }

    /**
     * Exposes the static table; the first lookup copies its rows into the bundle's cached map.
     */
    protected java.lang.Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must match those used by callers and the other language bundles exactly, because
     * getString finds a message only by its exact key.
     */
    static final Object[][] contents = {
        {"IVJC0850__No_output_candid", "IVJC0850: 沒有輸出候選資料符合從連結器傳回的資料。"},
        {"IVJC0856__connect_throws_L", "IVJC0856: 連接擲出 LogonException"},
        {"IVJC0857__connect_throws_N", "IVJC0857: 連接擲出 NoConnectionAvailableException"},
        {"IVJC0858__connect_throws_A", "IVJC0858: 連接擲出 AlreadyConnectedException"},
        {"IVJC0859__connect_throws_C", "IVJC0859: 連接擲出 CommunicationException"},
        {"IVJC0860__disconnect_throw", "IVJC0860: 切斷連線擲出 NotConnectedException"},
        {"IVJC0861__disconnect_throw", "IVJC0861: 切斷連線擲出 CommunicationException"},
        {"IVJC0864__Communication_no", "IVJC0864: 未提供通信"},
        {"IVJC0865__InteractionSpeci", "IVJC0865: 未提供 InteractionSpecification"},
        {"IVJC0862__execute_throws_C", "IVJC0862: 執行擲出 ConnectorException"},
        {"IVJC0863__disconnect_after", "IVJC0863: 在執行失敗的異常狀況之後切斷連線"},
        {"IVJC0855__Unable_to_stop_c", "IVJC0855: 無法停止通信。"},
        {"IVJC0851__connect_throws_L", "IVJC0851: 連接擲出 LogonException"},
        {"IVJC0852__connect_throws_N", "IVJC0852: 連接擲出 NoConnectionAvailableException"},
        {"IVJC0853__connect_throws_A", "IVJC0853: 連接擲出 AlreadyConnectedException"},
        {"IVJC0854__connect_throws_C", "IVJC0854: 連接擲出 CommunicationException"},
        {"IVJC0866__SelectorRecord.s", "IVJC0866: SelectorRecord.setBytes(): 有一個以上的候選資料符合。"},
    };
}
