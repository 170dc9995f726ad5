/*
 * Supplies Japanese message text for the command package through the ListResourceBundle mechanism:
 * ResourceBundle.getBundle picks this class by its _ja suffix for a Japanese locale, creates it,
 * and asks getContents for the key/message rows, which are then looked up by key.
 */
package com.ibm.ivj.eab.command;

import java.util.ListResourceBundle;

/**
 * Japanese variant.
 */
public class CommandResourceBundle_ja extends ListResourceBundle {

    /**
     * Must stay public and take no arguments, because getBundle creates the bundle reflectively
     * from its class name.
     */
    public CommandResourceBundle_ja() {
        super();
    }

    /**
     * ListResourceBundle calls this on the first lookup and caches the rows in its own map, so the
     * shared static array is handed back as is.
     */
    protected java.lang.Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"IVJC0850__No_output_candid", "IVJC0850: コネクターからリターンされたデータに一致する候補がありません。"},
        {"IVJC0856__connect_throws_L", "IVJC0856: 接続が LogonException を送出します"},
        {"IVJC0857__connect_throws_N", "IVJC0857: 接続が NoConnectionAvailableException を送出します"},
        {"IVJC0858__connect_throws_A", "IVJC0858: 接続が AlreadyConnectedException を送出します"},
        {"IVJC0859__connect_throws_C", "IVJC0859: 接続が CommunicationException を送出します"},
        {"IVJC0860__disconnect_throw", "IVJC0860: 切断が NotConnectedException を送出します"},
        {"IVJC0861__disconnect_throw", "IVJC0861: 切断が CommunicationException を送出します"},
        {"IVJC0864__Communication_no", "IVJC0864: 通信が提供されていません"},
        {"IVJC0865__InteractionSpeci", "IVJC0865: InteractionSpecification が提供されていません"},
        {"IVJC0862__execute_throws_C", "IVJC0862: 実行が ConnectorException を送出します"},
        {"IVJC0863__disconnect_after", "IVJC0863: 実行の障害での例外の後、切断します"},
        {"IVJC0855__Unable_to_stop_c", "IVJC0855: 通信を停止できません。"},
        {"IVJC0851__connect_throws_L", "IVJC0851: 接続が LogonException を送出します"},
        {"IVJC0852__connect_throws_N", "IVJC0852: 接続が NoConnectionAvailableException を送出します"},
        {"IVJC0853__connect_throws_A", "IVJC0853: 接続が AlreadyConnectedException を送出します"},
        {"IVJC0854__connect_throws_C", "IVJC0854: 接続が CommunicationException を送出します"},
        {"IVJC0866__SelectorRecord.s", "IVJC0866: SelectorRecord.setBytes(): 1 つ以上の候補に一致しました。"},
    };
}
